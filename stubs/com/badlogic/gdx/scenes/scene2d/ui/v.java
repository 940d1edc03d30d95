// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class v extends x {
	@Override
	public void m() {
		float top = (f() + o()) / 2;
		for (Actor child : children) {
			float w = prefWidth(child), h = prefHeight(child);
			top -= h;
			child.b(w, h);
			child.a((e() - w) / 2, top);
		}
	}

	@Override
	public float n() {
		float max = 0;
		for (Actor child : children) max = Math.max(max, prefWidth(child));
		return max;
	}

	@Override
	public float o() {
		float sum = 0;
		for (Actor child : children) sum += prefHeight(child);
		return sum;
	}
}
