// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps no finished flag, unlike libGDX, so each call acts every child again.
 */
public class ParallelAction extends Action {
	protected final List<Action> actions = new ArrayList<>();

	public void addAction(Action action) {
		actions.add(action);
		if (actor != null) action.setActor(actor);
	}

	@Override
	public boolean act(float delta) {
		boolean done = true;
		for (Action action : actions) done &= action.act(delta);
		return done;
	}

	@Override
	public void restart() {
		for (Action action : actions) action.restart();
	}

	@Override
	public void setActor(Actor actor) {
		for (Action action : actions) action.setActor(actor);
		super.setActor(actor);
	}
}
