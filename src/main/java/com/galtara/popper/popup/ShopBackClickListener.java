package com.galtara.popper.popup;

final class ShopBackClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
    final ShopPopup shop;
    
    ShopBackClickListener(final ShopPopup parent) {
        this.shop = parent;
    }
    
    @Override
    public final void clicked() {
        // hide also unregisters the coin ticker from CoinManager.
        this.shop.hide();
    }
}
