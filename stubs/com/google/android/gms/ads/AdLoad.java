// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads): one ad's load state; answers on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

final class AdLoad {
	AdListener listener;
	boolean loading;
	boolean loaded;

	void start(final boolean fail) {
		loading = true;
		loaded = false;
		post(() -> {
			loading = false;
			loaded = !fail;
			if (fail) {
				listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
			} else {
				listener.onAdLoaded();
			}
		});
	}

	static void post(Runnable answer) {
		new Handler(Looper.getMainLooper()).post(answer);
	}
}
