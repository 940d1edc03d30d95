// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Lacks libGDX's spacing, padding and alignment settings; children sit flush.
 */
public class HorizontalGroup extends WidgetGroup {
	@Override
	public void layout() {
		float left = 0;
		for (Actor child : children) {
			float w = prefWidth(child), h = prefHeight(child);
			child.setSize(w, h);
			child.setPosition(left, (getHeight() - h) / 2);
			left += w;
		}
	}

	@Override
	public float getPrefWidth() {
		float sum = 0;
		for (Actor child : children) sum += prefWidth(child);
		return sum;
	}

	@Override
	public float getPrefHeight() {
		float max = 0;
		for (Actor child : children) max = Math.max(max, prefHeight(child));
		return max;
	}
}
