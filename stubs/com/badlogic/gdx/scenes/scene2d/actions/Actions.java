// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.a.c;
import com.badlogic.gdx.scenes.scene2d.a.d;
import com.badlogic.gdx.scenes.scene2d.a.m;
import com.badlogic.gdx.scenes.scene2d.a.n;

public class Actions {
	public static n a(Action... actions) {
		n sequence = new n();
		for (Action action : actions) sequence.a(action);
		return sequence;
	}

	public static ParallelAction a(Action first, Action second) {
		ParallelAction parallel = new ParallelAction();
		parallel.a(first);
		parallel.a(second);
		return parallel;
	}

	public static Action a(Action action) {
		return new Forever(action);
	}

	public static d a(float duration) {
		d delay = new d();
		delay.f = duration;
		return delay;
	}

	public static m a(float x, float y) {
		m scale = new m();
		scale.endX = x;
		scale.endY = y;
		return scale;
	}

	public static Action b(float amount, float duration) {
		return new RotateBy(amount, duration);
	}

	public static c c(float alpha, float duration) {
		c fade = new c();
		fade.d = alpha;
		fade.f = duration;
		return fade;
	}

	public static Action a() {
		return new Action() {
			@Override
			public boolean act(float delta) {
				a.o_();
				return true;
			}
		};
	}

	public static <T extends Action> T a(Class<T> type) {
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
			if (action.a(delta)) action.a();
			return false;
		}

		@Override
		public void a() {
			action.a();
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
			f = duration;
		}

		@Override
		protected void update(float p) {
			a.q_2 += amount * (p - last);
			last = p;
		}

		@Override
		public void a() {
			super.a();
			last = 0;
		}
	}
}
