// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import java.util.ArrayList;
import java.util.List;

public class ParallelAction extends Action {
	protected final List<Action> actions = new ArrayList<>();

	public void a(Action action) {
		actions.add(action);
		if (a != null) action.setActor(a);
	}

	@Override
	public boolean act(float delta) {
		boolean done = true;
		for (Action action : actions) done &= action.a(delta);
		return done;
	}

	@Override
	public void a() {
		for (Action action : actions) action.a();
	}

	@Override
	public void setActor(Actor actor) {
		for (Action action : actions) action.setActor(actor);
		super.setActor(actor);
	}
}
