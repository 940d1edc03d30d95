// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;

public class n extends ParallelAction {
	private int index;

	public n() {
	}

	public n(Action first, Action second) {
		a(first);
		a(second);
	}

	@Override
	public boolean act(float delta) {
		if (index < actions.size() && actions.get(index).a(delta)) index++;
		return index >= actions.size();
	}

	@Override
	public void a() {
		index = 0;
		super.a();
	}
}
