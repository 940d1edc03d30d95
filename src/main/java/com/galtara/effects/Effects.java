/*
 * Two scene2d Actions that set the owning actor's scale on each frame: WobbleAction moves the X
 * and Y scales separately around 1 and never finishes, while SincPulseAction grows the scale from
 * 0 and reports completion after one period.
 */
package com.galtara.effects;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.galtara.util.MathUtil;

public final class Effects {
	public static final class WobbleAction extends Action {
		private float time, phaseOffsetY;
		/**
		 * At 1 the amplitudes stay constant; any other value would multiply them once per act
		 * call, so per frame rather than per second.
		 */
		private float decay = 1f;
		private float freqX, freqY, amplX, amplY, phaseOffsetX;

		public WobbleAction() {
			this.freqX = 0.56f;
			this.freqY = -0.7f;
			this.amplX = 0.05f;
			this.amplY = 0.05f;
			// Random phase offsets make separate instances start at different points of the cycle.
			this.phaseOffsetX = MathUtil.randomOffset();
			this.phaseOffsetY = MathUtil.randomOffset();
		}

		/**
		 * The byte argument only selects this overload, which uses amplitudes of 0.33 instead of
		 * 0.05.
		 */
		public WobbleAction(byte i) {
			this.freqX = 0.5f;
			this.freqY = -0.6f;
			this.amplX = 0.33f;
			this.amplY = 0.33f;
			this.phaseOffsetX = MathUtil.randomOffset();
			this.phaseOffsetY = MathUtil.randomOffset();
		}

		@Override
		public final boolean act(float delta) {
			amplX = amplX * decay;
			amplY = amplY * decay;
			float scaleX = 1f + amplX * MathUtil.sine(time * freqX + phaseOffsetX);
			float scaleY = 1f + amplY * MathUtil.sine(time * freqY + phaseOffsetY);
			actor.setScale(scaleX, scaleY);
			time += delta;
			return false;
		}
	}

	public static final class SincPulseAction extends Action {
		private double limit = 2.0 * Math.PI;
		private float frequency = 10f;
		private float elapsed;

		@Override
		public final boolean act(float delta) {
			// scales by 1 - (sin(t) / t)^2 until one full period has passed
			if ((elapsed * frequency) < limit) {
				// At elapsed 0 the ratio is taken as 1, giving scale 0; at elapsed 0.1 the ratio
				// is sin(1) ≈ 0.841, giving 1 - 0.708 ≈ 0.292; the pulse stops once elapsed
				// reaches 2π/10 ≈ 0.628 s and keeps the last scale it set.
				double sinc = 1.0 - Math.pow(elapsed == 0 ? 1.0 : (Math.sin(elapsed * frequency) / (elapsed * frequency)), 2.0);
				actor.setScale((float)sinc);
				elapsed += delta;
				return false;
			} else {
				return true;
			}
		}
	}
}
