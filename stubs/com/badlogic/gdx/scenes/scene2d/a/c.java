// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class c extends TemporalAction {
	public float d;
	private float start;

	@Override
	protected void begin() {
		start = a.color.a;
	}

	@Override
	protected void update(float percent) {
		a.color.a = start + (d - start) * percent;
	}
}
