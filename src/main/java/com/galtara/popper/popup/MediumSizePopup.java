/*
 * Fixes the background to the medium asset and sets sizeLabel to "MediumPopup".
 */
package com.galtara.popper.popup;

import com.galtara.popper.game.GameHost;

abstract class MediumSizePopup extends SizedPopup {

	MediumSizePopup(GameHost game) {
		super(game, "popups/medium-bg");
		sizeLabel = "MediumPopup";
	}
	
	public final String sizeLabel;
}
