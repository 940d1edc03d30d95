// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;


public class DelayAction extends TemporalAction {
	@Override
	protected void update(float percent) {
	}
}
