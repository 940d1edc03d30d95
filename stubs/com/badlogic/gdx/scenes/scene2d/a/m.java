// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.a;

import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

public class m extends TemporalAction {
	public float endX, endY;
	private float startX, startY;

	public void c(float scale) {
		endX = endY = scale;
	}

	@Override
	protected void begin() {
		startX = a.scaleX;
		startY = a.scaleY;
	}

	@Override
	protected void update(float percent) {
		a.d(startX + (endX - startX) * percent, startY + (endY - startY) * percent);
	}
}
