/*
 * Starts a purchase for one coin pack. The loading layer and spinner go up first, then the store
 * call is made with a callback that takes them down.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.services.PurchaseService;
import com.galtara.shop.ShopItem;

final class ShopItemClickListener extends ClickListener
{
    final ShopPopup shop;
    final String itemId;
    final ShopItem item;
    
    ShopItemClickListener(final ShopPopup parent, final String itemId, final ShopItem item) {
        this.shop = parent;
        this.itemId = itemId;
        this.item = item;
    }
    
    @Override
    public final void clicked() {
        this.shop.setLoading(true);
        PurchaseService.buy(this.itemId, new ShopPurchaseCallback(this, this.item));
    }
}
