// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public class b extends x {
	@Override
	public void m() {
		float left = 0;
		for (Actor child : children) {
			float w = prefWidth(child), h = prefHeight(child);
			child.b(w, h);
			child.a(left, (f() - h) / 2);
			left += w;
		}
	}

	@Override
	public float n() {
		float sum = 0;
		for (Actor child : children) sum += prefWidth(child);
		return sum;
	}

	@Override
	public float o() {
		float max = 0;
		for (Actor child : children) max = Math.max(max, prefHeight(child));
		return max;
	}
}
