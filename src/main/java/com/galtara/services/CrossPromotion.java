/*
 * Holder for promotion data types; it can't be instantiated.
 */
package com.galtara.services;

public final class CrossPromotion {
	public static class PromoData {
		public String name;

		public static class PromoInfo {
			public String url;
		}
	}

	private CrossPromotion() {
	}
}
