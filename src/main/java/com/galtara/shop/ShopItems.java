/*
 * Lazily builds a map of shop items from a bundled JSON file plus six built-in coin packs. On the
 * first lookup it also starts the purchase service, whose init callback queries every item id.
 */
package com.galtara.shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.SerializationException;
import com.galtara.services.DeviceInfo;
import com.galtara.services.PurchaseService;

import java.util.HashMap;
import java.util.Map;

public final class ShopItems {
	public static ShopItems instance;
	protected Map<String, ShopItem> items;

	public static ShopItem getItem(String id) {
		if (instance == null) {
			// instance is assigned before init is called because ShopItemsRegistrar reads
			// ShopItems.instance.items when initialisation completes. An unknown id returns null.
			instance = new ShopItems();
			ShopItemsRegistrar registrar = new ShopItemsRegistrar();
			PurchaseService.getInstance().init(registrar);
		}
		return instance.items.get(id);
	}

	protected ShopItems() {
		if (items == null) {
			this.items = new HashMap<String, ShopItem>();
		}

		FileHandle f = Gdx.files.internal("data/shop-items.json");
		if (f.exists()) {
			try {
				HashMap<String, ShopItem> map = new Json().fromJson(HashMap.class, f);
				if (map != null) {
					this.items.putAll(map);
				}
			} catch (SerializationException error) {
				Gdx.app.error("com.galtara.shop.ShopItemsHandler", error.getMessage());
				if (DeviceInfo.isDebugMode()) {
					throw error;
				}
			}
		}

		if (this.items == null) {
			this.items = new HashMap<String, ShopItem>();
		}

		// the built-in coin packs always replace entries loaded from the file
		ShopItem.ShopItemBuilder builder = new ShopItem.ShopItemBuilder();

		// Each build returns a fresh copy, so one builder can be reused. Together with
		// ShopItemPurchaseListener, buying coins.small credits its price of 150 coins.
		items.put("coins.xsmall", builder.setPrice(40).setTexturePath("popups/shop/item1").build());
		items.put("coins.small", builder.setPrice(150).setTexturePath("popups/shop/item2").build());
		items.put("coins.normal", builder.setPrice(350).setTexturePath("popups/shop/item3").build());
		items.put("coins.large", builder.setPrice(900).setTexturePath("popups/shop/item4").build());
		items.put("coins.xlarge", builder.setPrice(2000).setTexturePath("popups/shop/item5").build());
		items.put("coins.xxlarge", builder.setPrice(3600).setTexturePath("popups/shop/item6").build());

	}
}
