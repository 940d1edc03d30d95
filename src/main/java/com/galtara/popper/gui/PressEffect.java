package com.galtara.popper.gui;

import com.galtara.effects.ButtonFeedback;

public final class PressEffect {
	public static void attach(com.badlogic.gdx.scenes.scene2d.ui.Image button) {
		ButtonFeedback.attach(button);
	}
}
