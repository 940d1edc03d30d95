// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): the banner view; every load fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.ViewGroup;

public final class AdView extends ViewGroup {
	private final AdLoad load = new AdLoad();
	private boolean destroyed;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		load.listener = listener;
	}

	public boolean isLoading() {
		return load.loading;
	}

	/** Not in the SDK: lets a test see that the banner has an ad. */
	public boolean isLoaded() {
		return load.loaded;
	}

	public void loadAd(AdRequest request) {
		if (!destroyed) {
			load.start(false);
		}
	}

	public void destroy() {
		destroyed = true;
	}

	/** Not in the SDK: lets a test see that the banner was destroyed. */
	public boolean isDestroyed() {
		return destroyed;
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
	}
}
