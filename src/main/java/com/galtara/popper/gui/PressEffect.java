/*
 * Attaches ButtonFeedback, as ButtonFactory does for the buttons it builds.
 */
package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.effects.ButtonFeedback;

public final class PressEffect {
	public static void attach(Image button) {
		ButtonFeedback.attach(button);
	}
}
