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
		AdSkippedEvent adShowedEvent = GameEvent.obtain(AdSkippedEvent.class);
		adShowedEvent.level = -1;
		adShowedEvent.adType = "NONE";
		adShowedEvent.adType = Ads.AdsType.INTERSTITIAL.name();
        gate.eventSink.post(adShowedEvent);
	}
}
