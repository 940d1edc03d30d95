/*
 * Copies each returned SKU into the id of the shop item registered under it; unknown SKUs are
 * ignored.
 */
package com.galtara.shop;

import com.galtara.services.PurchaseService;

import java.util.List;

final class ProductsQueryListener extends PurchaseService.QueryListener {
	ProductsQueryListener(ShopItemsRegistrar registrar) {
	}

	@Override
	public final void onProducts(List<String> skus) {
		for (String sku : skus) {
			ShopItem item = ShopItems.instance.items.get(sku);
			if (item != null) {
				item.id = sku;
			}
		}
	}
}
