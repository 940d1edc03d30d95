/*
 * Forwards to ButtonFactory.create with the same arguments.
 */
package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;

public final class Buttons {
	public static Image createButton(String region, float x, float y) {
		return ButtonFactory.create(region, x, y);
	}
}
