/*
 * Builds an Image from a named atlas region at (x, y) and attaches ButtonFeedback. It reads
 * Assets.atlas, so Assets.finishLoading must have run.
 */
package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.effects.ButtonFeedback;
import com.galtara.popper.Assets;

public final class ButtonFactory {
	public static Image create(String region, float x, float y) {
		Image button = new Image(Assets.atlas.find(region));
		button.setPosition(x, y);
		ButtonFeedback.attach(button);
		return button;
	}
}
