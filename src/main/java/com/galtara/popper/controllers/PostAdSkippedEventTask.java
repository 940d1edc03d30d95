/*
 * Runnable that InterstitialAdGate posts when an exit skips its ad; it records an analytics event
 * and then posts an AdSkippedEvent carrying the triggering event's level. The event must be a
 * LevelEvent, since its level is read through that cast.
 */
package com.galtara.popper.controllers;

import com.galtara.services.Ads;
import com.galtara.services.Analytics;
import com.galtara.util.events.AdSkippedEvent;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.LevelEvent;

final class PostAdSkippedEventTask implements Runnable {
    final InterstitialAdGate gate;
    final GameEvent event;

    PostAdSkippedEventTask(InterstitialAdGate interstitialAdGate, GameEvent event) {
        gate = interstitialAdGate;
        this.event = event;
    }

    @Override
    public final void run() {
        Analytics.trackEvent("Ads", "Ad event", "exit game(AdSkippedEvent)", 1L);
        AdSkippedEvent skippedEvent = GameEvent.obtain(AdSkippedEvent.class);
        skippedEvent.level = ((LevelEvent) event).getLevel();
        skippedEvent.adType = "NONE";
        skippedEvent.adType = Ads.AdsType.INTERSTITIAL.name();
        gate.eventSink.post(skippedEvent);
    }
}
