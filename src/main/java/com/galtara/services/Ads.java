/*
 * Static front for ads. Providers register by name, and interstitial requests and shows use the
 * first listed network that has a registered provider. The banner container's visibility is
 * switched on its UI thread, and rewarded ads pass straight to RewardedAds. AdsListener maps a
 * provider's low-level callbacks onto the four game-facing ones, using the network name that
 * showInterstitial stores.
 */
package com.galtara.services;

import android.view.View;
import android.view.ViewGroup;

import com.galtara.services.admob.BaseAdsProvider;

import java.util.HashMap;
import java.util.Map;

import rewarded.RewardedAds;

public final class Ads {
	public enum AdsType {
		INTERSTITIAL
	}

	public static class AdsListener {
		String network;

		public void onAdAvailable(String network) {
		}

		public void onAdFailed(String reason) {
		}

		public void onAdOpened() {
		}

		public void onAdShowed(String network) {
		}

		/**
		 * onLoaded and onClosed report the network stored by showInterstitial; it stays null for a
		 * listener that was never shown through it.
		 */
		public void onLoaded() {
			onAdAvailable(network);
		}

		public void onFailed(String network) {
			onAdFailed(network);
		}

		public void onOpened(String network) {
			onAdOpened();
		}

		public void onClosed() {
			onAdShowed(network);
		}

		public void onLeftApplication() {
		}
	}

	public static class Callback implements RewardedAds.Listener {
		@Override
		public void onError(String error) {
		}

		@Override
		public void onLoaded() {
		}

		@Override
		public void onCompleted() {
		}
	}

	/** Set by the platform's start to the view holding the providers' banners; null on the desktop. */
	public static ViewGroup bannerContainer;

	private static final Ads instance = new Ads();
	/**
	 * Keyed by provider name, so registering a second provider with the same name replaces the
	 * first.
	 */
	private static final Map<String, BaseAdsProvider> providers = new HashMap<String, BaseAdsProvider>();

	public static Ads getInstance() {
		return instance;
	}

	public static void register(BaseAdsProvider provider) {
		providers.put(provider.getName(), provider);
	}

	public void requestInterstitial(AdsListener listener, String[] networks) {
		BaseAdsProvider provider = find(networks);
		// A registered provider whose interstitial isn't ready is reported as no fill too.
		if (provider != null && provider.isInterstitialReady()) {
			listener.onAdAvailable(provider.getName());
		} else {
			listener.onAdFailed("no fill");
		}
	}

	public void showInterstitial(AdsListener listener, String[] networks) {
		BaseAdsProvider provider = find(networks);
		if (provider == null) {
			listener.onAdFailed("no fill");
		} else {
			listener.network = provider.getName();
			provider.showInterstitial(listener);
		}
	}

	private static final class BannerVisibility implements Runnable {
		private final ViewGroup container;
		private final boolean visible;

		BannerVisibility(ViewGroup container, boolean visible) {
			this.container = container;
			this.visible = visible;
		}

		@Override
		public void run() {
			container.setVisibility(visible ? View.VISIBLE : View.GONE);
		}
	}

	public static void showBanner(boolean visible) {
		if (bannerContainer != null) {
			// View.post runs the change on the container's UI thread, so callers on the game
			// thread can use it.
			bannerContainer.post(new BannerVisibility(bannerContainer, visible));
		}
	}

	public static void load(String network, Callback callback) {
		RewardedAds.load(network, callback);
	}

	public static void show(String network, Callback callback) {
		RewardedAds.show(network, callback);
	}

	private static BaseAdsProvider find(String[] networks) {
		// The array order sets priority; an empty array yields null.
		for (String network : networks) {
			if (providers.containsKey(network)) {
				return providers.get(network);
			}
		}
		return null;
	}

	private Ads() {
	}
}
