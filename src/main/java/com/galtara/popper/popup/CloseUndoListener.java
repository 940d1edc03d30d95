/*
 * Closes the undo popup through its hide() when the end-game button is clicked.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

final class CloseUndoListener extends ClickListener
{
	final UndoPopup popup;
	
	CloseUndoListener(final UndoPopup parent) {
		this.popup = parent;
	}
	
	@Override
	public final void clicked() {
		this.popup.hide();
	}
}
