/*
 * Runnable that InterstitialAdGate posts when an event does not qualify for an ad, because the
 * level is too low or too few games have been counted. It posts an AdSkippedEvent with the
 * triggering event's level and, unlike PostAdSkippedEventTask, records no analytics.
 */
package com.galtara.popper.controllers;

import com.galtara.services.Ads;
import com.galtara.util.events.AdSkippedEvent;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.LevelEvent;

final class PostNoneEventTask implements Runnable {
    final InterstitialAdGate gate;
    final GameEvent event;

    PostNoneEventTask(InterstitialAdGate interstitialAdGate, GameEvent event) {
        gate = interstitialAdGate;
        this.event = event;
    }

    @Override
    public final void run() {
        AdSkippedEvent noneEvent = GameEvent.obtain(AdSkippedEvent.class);
        noneEvent.level = ((LevelEvent) event).getLevel();
        noneEvent.adType = "NONE";
        noneEvent.adType = Ads.AdsType.INTERSTITIAL.name();
        gate.eventSink.post(noneEvent);
    }
}
