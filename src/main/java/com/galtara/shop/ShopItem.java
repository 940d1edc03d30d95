package com.galtara.shop;

import java.util.HashMap;
import java.util.Map;

public final class ShopItem {

	public static final class ShopItemBuilder {
		private ShopItem item = new ShopItem();

		public ShopItemBuilder() {
			item.texturePath = "shop/coin";
			item.extras = new HashMap<String, Integer>();
		}

		public ShopItemBuilder setPrice(int p) {
			item.price = p;
			return this;
		}

		public ShopItemBuilder setTexturePath(String t) {
			item.texturePath = t;
			return this;
		}

		public ShopItem build() {
			ShopItem source = item;
			ShopItem copy = new ShopItem();
			copy.id = source.id;
			copy.texturePath = source.texturePath;
			copy.label = source.label;
			copy.price = source.price;
			copy.amount = source.amount;
			copy.popular = source.popular;
			copy.extras = new HashMap<String, Integer>();
			for (String name : source.extras.keySet()) {
				copy.extras.put(name, source.extras.get(name));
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
