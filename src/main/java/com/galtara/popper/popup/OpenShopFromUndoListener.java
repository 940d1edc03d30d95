package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Opens a new shop popup as a child of the undo popup and shows it at once. The shop's own hide
 * removes it again.
 */
final class OpenShopFromUndoListener extends ClickListener
{
	final UndoPopup popup;
	
	OpenShopFromUndoListener(final UndoPopup parent) {
		this.popup = parent;
	}
	
	@Override
	public final void clicked() {
		final ShopPopup shopPopup = new ShopPopup();
		this.popup.addActor(shopPopup);
		shopPopup.showImmediately();
	}
}
