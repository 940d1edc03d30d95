/*
 * Ends the loading state after a pack purchase. On success, failure and cancel alike, it first
 * runs the ShopItemPurchaseListener handling for the item, then calls setLoading(false) on the
 * shop through the click listener.
 */
package com.galtara.popper.popup;

import com.galtara.services.PurchaseService;
import com.galtara.shop.ShopItem;
import com.galtara.shop.ShopItemPurchaseListener;

final class ShopPurchaseCallback extends ShopItemPurchaseListener
{
    final ShopItemClickListener parent;
    
    ShopPurchaseCallback(final ShopItemClickListener listener, final ShopItem item) {
        super(item);
        this.parent = listener;
    }
    
    @Override
    public final void onSuccess(final PurchaseService.Purchase purchase) {
        super.onSuccess(purchase);
        this.parent.shop.setLoading(false);
    }
    
    @Override
    public final void onFailure(final PurchaseService.Purchase purchase) {
        super.onFailure(purchase);
        this.parent.shop.setLoading(false);
    }
    
    @Override
    public final void onCancel(final PurchaseService.Purchase purchase) {
        super.onCancel(purchase);
        this.parent.shop.setLoading(false);
    }
}
