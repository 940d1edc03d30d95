/*
 * Runnable that InterstitialAdGate posts when ad removal has been bought; it posts an
 * AdSkippedEvent through the gate's sink. The level is -1 because this task holds no triggering
 * event to read it from.
 */
package com.galtara.popper.controllers;

import com.galtara.services.Ads;
import com.galtara.util.events.AdSkippedEvent;
import com.galtara.util.events.GameEvent;

final class PostInterstitialEventTask implements Runnable {
	final InterstitialAdGate gate;

	PostInterstitialEventTask(InterstitialAdGate interstitialAdGate) {
		gate = interstitialAdGate;
	}

	@Override
	public final void run() {
		AdSkippedEvent skippedEvent = GameEvent.obtain(AdSkippedEvent.class);
		skippedEvent.level = -1;
		skippedEvent.adType = "NONE";
		skippedEvent.adType = Ads.AdsType.INTERSTITIAL.name();
        gate.eventSink.post(skippedEvent);
	}
}
