package com.galtara.popper.popup;

final class OpenShopFromHammerListener extends com.badlogic.gdx.scenes.scene2d.utils.e
{
	final HammerPopup popup;
	
	OpenShopFromHammerListener(final HammerPopup parent) {
		this.popup = parent;
	}
	
	@Override
	public final void b() {
		// A fresh ShopPopup is made on every click, passed to this popup, and then shown with
		// showImmediately.
		final ShopPopup shopPopup = new ShopPopup();
		this.popup.b(shopPopup);
		shopPopup.showImmediately();
	}
}
