// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	public Actor a;
	protected Actor target;

	public boolean act(float delta) {
		return true;
	}

	public boolean a(float delta) {
		return act(delta);
	}

	public void a() {
	}

	public void b(Actor target) {
		a = this.target = target;
	}

	public void setActor(Actor actor) {
		a = actor;
	}
}
