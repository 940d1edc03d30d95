/*
 * Closes the hammer popup through its hide() when the end-game button is clicked.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CloseHammerListener extends ClickListener
{
	final HammerPopup popup;
	
	CloseHammerListener(final HammerPopup parent) {
		this.popup = parent;
	}
	
	@Override
	public final void clicked() {
		this.popup.hide();
	}
}
