/*
 * When the purchase service finishes initialising, collects every shop item id and queries the
 * service for those products.
 */
package com.galtara.shop;

import com.galtara.services.PurchaseService;

import java.util.ArrayList;
import java.util.List;

final class ShopItemsRegistrar implements PurchaseService.InitListener {

	@Override
	public final void onInitialized() {
		List<String> skus = new ArrayList<String>();
		for (String id : ShopItems.instance.items.keySet()) {
			skus.add(id);
		}
		PurchaseService.getInstance().query(skus, new ProductsQueryListener(this));
	}

}
