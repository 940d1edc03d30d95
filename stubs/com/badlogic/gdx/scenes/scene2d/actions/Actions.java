// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

/**
 * Builds every action with new, never from a pool as libGDX's Actions does.
 */
public class Actions {
	public static SequenceAction sequence(Action... actions) {
		SequenceAction sequence = new SequenceAction();
		for (Action action : actions) sequence.addAction(action);
		return sequence;
	}

	/**
	 * Takes exactly two actions; libGDX's parallel takes any number.
	 */
	public static ParallelAction parallel(Action first, Action second) {
		ParallelAction parallel = new ParallelAction();
		parallel.addAction(first);
		parallel.addAction(second);
		return parallel;
	}

	public static Action forever(Action action) {
		return new Forever(action);
	}

	public static DelayAction delay(float duration) {
		DelayAction delay = new DelayAction();
		delay.duration = duration;
		return delay;
	}

	public static ScaleToAction scaleTo(float x, float y) {
		ScaleToAction scale = new ScaleToAction();
		scale.endX = x;
		scale.endY = y;
		return scale;
	}

	public static Action rotateBy(float amount, float duration) {
		return new RotateBy(amount, duration);
	}

	public static AlphaAction alphaTo(float alpha, float duration) {
		AlphaAction fade = new AlphaAction();
		fade.end = alpha;
		fade.duration = duration;
		return fade;
	}

	/**
	 * Always removes the action's actor; libGDX's RemoveActorAction removes its target when one is
	 * set.
	 */
	public static Action removeActor() {
		return new Action() {
			@Override
			public boolean act(float delta) {
				actor.remove();
				return true;
			}
		};
	}

	public static <T extends Action> T action(Class<T> type) {
		try {
			return type.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
	}

	private static final class Forever extends Action {
		private final Action action;

		Forever(Action action) {
			this.action = action;
		}

		@Override
		public boolean act(float delta) {
			if (action.act(delta)) action.restart();
			return false;
		}

		@Override
		public void restart() {
			action.restart();
		}

		@Override
		public void setActor(Actor actor) {
			action.setActor(actor);
			super.setActor(actor);
		}
	}

	private static final class RotateBy extends TemporalAction {
		private final float amount;
		private float last;

		RotateBy(float amount, float duration) {
			this.amount = amount;
			this.duration = duration;
		}

		@Override
		protected void update(float p) {
			actor.rotation += amount * (p - last);
			last = p;
		}

		@Override
		public void restart() {
			super.restart();
			last = 0;
		}
	}
}
