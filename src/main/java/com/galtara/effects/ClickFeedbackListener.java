/*
 * Shrinks an actor to 90% and tints it slightly while a pointer is down on it, then restores full
 * scale and white color when the pointer is released.
 */
package com.galtara.effects;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

final class ClickFeedbackListener extends InputListener {
	/**
	 * Written as this.button in the handlers because their int parameter, also named button,
	 * shadows this field.
	 */
	final Actor button;

	ClickFeedbackListener(Actor button) {
		this.button = button;
	}

	@Override
	public final boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		// Returning true below claims the touch, which scene2d requires before it delivers touchUp
		// to this listener.
		this.button.setScale(0.9f);
		this.button.setColor(0.95f, 1f, 1f, 1f);
		return true;
	}

	@Override
	public final void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		this.button.setScale(1f);
		this.button.setColor(1f, 1f, 1f, 1f);
	}
}
