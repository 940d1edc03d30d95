// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * Lays out on every draw; libGDX validates and lays out only when invalidated.
 */
public class WidgetGroup extends Group {
	public void layout() {
	}

	public float getPrefWidth() {
		return 0;
	}

	public float getPrefHeight() {
		return 0;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		layout();
		super.draw(batch, parentAlpha);
	}

	static float prefWidth(Actor actor) {
		return actor instanceof WidgetGroup ? ((WidgetGroup) actor).getPrefWidth() : actor instanceof Label ? ((Label) actor).getPrefWidth() : actor.getWidth();
	}

	static float prefHeight(Actor actor) {
		return actor instanceof WidgetGroup ? ((WidgetGroup) actor).getPrefHeight() : actor instanceof Label ? ((Label) actor).getPrefHeight() : actor.getHeight();
	}
}
