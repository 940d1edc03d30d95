package com.galtara.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Json;
import com.galtara.popper.Assets;

/** The promotions listed in data/promotions.json, one per popup name. */
public final class CrossPromotions {
	/**
	 * One entry of the JSON array: popup is the key that find matches, and region names the atlas
	 * region for its image.
	 */
	public static class PromoInfo extends CrossPromotion.PromoData {
		public String popup;
		public String url;
		public String region;

		public PromoView getView() {
			PromoView view = new PromoView();
			view.url = url;
			view.image = new Image(Assets.atlas.find(region));
			return view;
		}

		public static class PromoView extends CrossPromotion.PromoData.PromoInfo {
			public Image image;
		}
	}

	public static CrossPromotions.PromoInfo find(String popupName) {
		// The file is read and parsed again on each call; nothing is cached.
		CrossPromotions.PromoInfo[] promos = new Json().fromJson(CrossPromotions.PromoInfo[].class, Gdx.files.internal("data/promotions.json"));
		for (CrossPromotions.PromoInfo promo : promos) {
			// The match is on exact popup name and the first match wins; null if none matches.
			if (promo.popup.equals(popupName)) {
				return promo;
			}
		}
		return null;
	}

	private CrossPromotions() {
	}
}
