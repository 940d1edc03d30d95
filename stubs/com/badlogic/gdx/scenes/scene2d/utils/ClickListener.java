// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

/**
 * A move past 14 units cancels the click here; libGDX still clicks on release over the actor.
 */
public class ClickListener extends InputListener {
	private static final float TAP_SQUARE = 14;
	private float startX, startY;
	private boolean pressed, cancelled;

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		pressed = true;
		cancelled = false;
		startX = event.stageX;
		startY = event.stageY;
		return true;
	}

	@Override
	public void touchDragged(InputEvent event, float x, float y, int pointer) {
		if (Math.abs(event.stageX - startX) > TAP_SQUARE || Math.abs(event.stageY - startY) > TAP_SQUARE) cancelled = true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		touchDragged(event, x, y, pointer);
		boolean clicked = pressed && !cancelled && event.listenerActor.hit(x, y) != null;
		pressed = false;
		if (clicked) clicked();
	}

	public void clicked() {
	}
}
