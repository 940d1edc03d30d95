package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Closes the shop from the back button by calling its hide, which unregisters the coin listener
 * and detaches the shop.
 */
final class ShopBackClickListener extends ClickListener
{
    final ShopPopup shop;
    
    ShopBackClickListener(final ShopPopup parent) {
        this.shop = parent;
    }
    
    @Override
    public final void clicked() {
        this.shop.hide();
    }
}
