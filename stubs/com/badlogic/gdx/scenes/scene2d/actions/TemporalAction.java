// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * Has no interpolation, reverse or end() hook, unlike libGDX's TemporalAction.
 */
public abstract class TemporalAction extends Action {
	public float duration;
	private float time;
	private boolean began, done;

	@Override
	public boolean act(float delta) {
		if (done) return true;
		if (!began) {
			began = true;
			begin();
		}
		time += delta;
		done = time >= duration;
		update(done ? 1 : time / duration);
		return done;
	}

	@Override
	public void restart() {
		time = 0;
		began = done = false;
	}

	protected void begin() {
	}

	protected abstract void update(float percent);
}
