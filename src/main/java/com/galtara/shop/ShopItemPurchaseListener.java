/*
 * Credits coins equal to the item's price when a purchase succeeds. Failure and cancel do nothing.
 */
package com.galtara.shop;

import com.galtara.services.PurchaseService;

public class ShopItemPurchaseListener implements PurchaseService.PurchaseListener {
	private ShopItem item;

	public ShopItemPurchaseListener(ShopItem item) {
		this.item = item;
	}

	@Override
	public void onSuccess(PurchaseService.Purchase purchase) {
		// A price of 0 or below adds nothing, which also keeps addCoins from reaching its
		// debug-mode check.
		if (item.price > 0) {
			CoinManager.addCoins(item.price);
		}

	}

	@Override
	public void onFailure(PurchaseService.Purchase purchase) {
	}

	@Override
	public void onCancel(PurchaseService.Purchase purchase) {
	}
}
