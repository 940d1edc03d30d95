/*
 * Timer task that InterstitialAdGate schedules timeoutSeconds after requesting an interstitial;
 * the listeners cancel it once the ad service reports back. If it does run, it posts a failed
 * event when an ad was available but not yet shown (adPending set), or a no-fill event otherwise.
 * Either way, it then sets the shared adShowing flag and logs an exception breadcrumb that carries
 * the timeout length.
 */
package com.galtara.popper.controllers;

import com.badlogic.gdx.utils.Timer;
import com.galtara.services.Ads;
import com.galtara.services.Analytics;
import com.galtara.services.Breadcrumbs;
import com.galtara.util.events.AdFailedEvent;
import com.galtara.util.events.AdNoFillEvent;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.LevelEvent;

final class AdTimeoutTask extends Timer.Task {
    final InterstitialAdGate gate;
    final GameEvent event;

    AdTimeoutTask(InterstitialAdGate interstitialAdGate, GameEvent event) {
        super();
        gate = interstitialAdGate;
        this.event = event;
    }

    @Override
    public final void run() {
        if (gate.adPending) {
            // Clearing the flag here means no later code sees this request as still pending.
            gate.adPending = false;
            Analytics.trackEvent("Ads", "Ad event", "AdFailedEvent(Timout_" + gate.timeoutSeconds + ")", 1L);
            AdFailedEvent failedEvent = GameEvent.obtain(AdFailedEvent.class);
            failedEvent.level = ((LevelEvent) event).getLevel();
            failedEvent.adType = "ALL";
            failedEvent.adType = Ads.AdsType.INTERSTITIAL.name();
            gate.eventSink.post(failedEvent);
        } else {
            Analytics.trackEvent("Ads", "Ad event", "AdNoFillEvent(Timout_" + gate.timeoutSeconds + ")", 1L);
            AdNoFillEvent noFillEvent = GameEvent.obtain(AdNoFillEvent.class);
            noFillEvent.level = ((LevelEvent) event).getLevel();
            noFillEvent.adType = "ALL";
            noFillEvent.adType = Ads.AdsType.INTERSTITIAL.name();
            gate.eventSink.post(noFillEvent);
        }
        // Once adShowing is set, the listeners and the gate in this package skip posting their own
        // events.
        AdGate.adShowing = true;
        Breadcrumbs.logException(new Exception("Ad Processing Timeout " + gate.timeoutSeconds + " secs"));
    }
}
