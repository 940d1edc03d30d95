// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

public class x extends Group {
	public void m() {
	}

	public float n() {
		return 0;
	}

	public float o() {
		return 0;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		m();
		super.draw(batch, parentAlpha);
	}

	static float prefWidth(Actor actor) {
		return actor instanceof x ? ((x) actor).n() : actor instanceof d ? ((d) actor).n() : actor.e();
	}

	static float prefHeight(Actor actor) {
		return actor instanceof x ? ((x) actor).o() : actor instanceof d ? ((d) actor).o() : actor.f();
	}
}
