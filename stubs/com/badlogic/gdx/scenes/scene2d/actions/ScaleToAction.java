// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.actions;


public class ScaleToAction extends TemporalAction {
	public float endX, endY;
	private float startX, startY;

	public void setScale(float scale) {
		endX = endY = scale;
	}

	@Override
	protected void begin() {
		startX = actor.scaleX;
		startY = actor.scaleY;
	}

	@Override
	protected void update(float percent) {
		actor.setScale(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
