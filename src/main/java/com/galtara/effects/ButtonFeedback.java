/*
 * Adds press feedback to any actor by attaching a ClickFeedbackListener that shrinks and tints it.
 */
package com.galtara.effects;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ButtonFeedback {

	public static void attach(Actor button) {
		button.addListener(new ClickFeedbackListener(button));
	}
}
