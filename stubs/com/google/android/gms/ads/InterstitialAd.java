// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): a full-screen ad; a load fails only after failNextLoad().
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
	private static boolean failNext;

	private final AdLoad load = new AdLoad();

	/** Test hook: the next interstitial load answers onAdFailedToLoad. */
	public static void failNextLoad() {
		failNext = true;
	}

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		load.listener = listener;
	}

	public boolean isLoaded() {
		return load.loaded;
	}

	public boolean isLoading() {
		return load.loading;
	}

	public void loadAd(AdRequest request) {
		load.start(failNext);
		failNext = false;
	}

	public void show() {
		if (load.loaded) {
			load.loaded = false;
			AdLoad.post(() -> {
				load.listener.onAdOpened();
				load.listener.onAdClosed();
			});
		}
	}
}
