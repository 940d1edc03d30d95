// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Lacks libGDX's spacing, padding and alignment settings; children stack centred.
 */
public class VerticalGroup extends WidgetGroup {
	@Override
	public void layout() {
		float top = (getHeight() + getPrefHeight()) / 2;
		for (Actor child : children) {
			float w = prefWidth(child), h = prefHeight(child);
			top -= h;
			child.setSize(w, h);
			child.setPosition((getWidth() - w) / 2, top);
		}
	}

	@Override
	public float getPrefWidth() {
		float max = 0;
		for (Actor child : children) max = Math.max(max, prefWidth(child));
		return max;
	}

	@Override
	public float getPrefHeight() {
		float sum = 0;
		for (Actor child : children) sum += prefHeight(child);
		return sum;
	}
}
