// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;


public class AlphaAction extends TemporalAction {
	public float end;
	private float start;

	@Override
	protected void begin() {
		start = actor.color.a;
	}

	@Override
	protected void update(float percent) {
		actor.color.a = start + (end - start) * percent;
	}
}
