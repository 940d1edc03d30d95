/*
 * Plain data record for a purchasable item, with a builder that keeps one template item and
 * returns an independent copy on every build.
 */
package com.galtara.shop;

import java.util.HashMap;
import java.util.Map;

public final class ShopItem {

	public static final class ShopItemBuilder {
		/**
		 * id, label, amount and popular have no setters, so built items keep null, 0 and false for
		 * them.
		 */
		private ShopItem item = new ShopItem();

		public ShopItemBuilder() {
			item.texturePath = "shop/coin";
			item.extras = new HashMap<String, Integer>();
		}

		public ShopItemBuilder setPrice(int price) {
			item.price = price;
			return this;
		}

		public ShopItemBuilder setTexturePath(String texturePath) {
			item.texturePath = texturePath;
			return this;
		}

		public ShopItem build() {
			ShopItem copy = new ShopItem();
			copy.id = item.id;
			copy.texturePath = item.texturePath;
			copy.label = item.label;
			copy.price = item.price;
			copy.amount = item.amount;
			copy.popular = item.popular;
			// A new map per copy means later builder changes never reach items already built.
			// Integer values are immutable, so copying the references is enough.
			copy.extras = new HashMap<String, Integer>();
			for (String name : item.extras.keySet()) {
				copy.extras.put(name, item.extras.get(name));
			}
			return copy;
		}
	}

	public String id;
	public String texturePath;
	public String label;
	public int price;
	public int amount;
	public boolean popular;
	public Map<String, Integer> extras;

	public ShopItem() {
	}
}
