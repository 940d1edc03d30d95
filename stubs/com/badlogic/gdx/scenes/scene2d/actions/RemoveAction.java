// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

public class RemoveAction extends Action {
	public Action action;

	@Override
	public boolean act(float delta) {
		(target != null ? target : actor).removeAction(action);
		return true;
	}
}
