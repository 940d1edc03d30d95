// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

public abstract class Action {
	public Actor actor;
	protected Actor target;

	public boolean act(float delta) {
		return true;
	}

	public void restart() {
	}

	public void setTarget(Actor target) {
		actor = this.target = target;
	}

	public void setActor(Actor actor) {
		this.actor = actor;
	}
}
