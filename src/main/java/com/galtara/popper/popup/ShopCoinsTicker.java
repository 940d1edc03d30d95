package com.galtara.popper.popup;

import com.galtara.popper.gui.CounterLabel;
import com.galtara.shop.CoinManager;

/**
 * Counts the shop's coin label to each new CoinManager balance, so purchases show up live. The
 * long balance is narrowed to int for the label.
 */
final class ShopCoinsTicker implements CoinManager.CoinListener
{
    final ShopPopup shop;
    final CounterLabel coinsLabel;
    
    ShopCoinsTicker(final ShopPopup parent, final CounterLabel coinsLabel) {
        this.shop = parent;
        this.coinsLabel = coinsLabel;
    }
    
    @Override
    public final void onCoinsChanged(final long newValue) {
        this.coinsLabel.countTo((int)newValue);
    }
}
