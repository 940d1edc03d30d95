/*
 * Keeps the hammer popup's coin label in step with the balance by counting it to each new value.
 * The long is narrowed to int for the label.
 */
package com.galtara.popper.popup;

import com.galtara.popper.gui.CounterLabel;
import com.galtara.shop.CoinManager;

final class HammerCoinsTicker implements CoinManager.CoinListener
{
	final HammerPopup popup;
	final CounterLabel coinsLabel;
	
	HammerCoinsTicker(final HammerPopup parent, final CounterLabel coinsLabel) {
		this.popup = parent;
		this.coinsLabel = coinsLabel;
	}
	
	@Override
	public final void onCoinsChanged(final long newValue) {
		this.coinsLabel.countTo((int)newValue);
	}
}
