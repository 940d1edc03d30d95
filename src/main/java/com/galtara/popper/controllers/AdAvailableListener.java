/*
 * Receives the outcome of an interstitial request made by InterstitialAdGate. When an ad is
 * available, it marks the gate as pending, posts a processing event unless an ad is already
 * flagged as showing, and schedules LoadAdTask to show the ad. On failure, it cancels the timeout
 * task and posts a no-fill event instead. The timeout task, the triggering game event and its
 * level are captured at request time, and AdShowListener later reads them through LoadAdTask.
 */
package com.galtara.popper.controllers;

import com.badlogic.gdx.utils.Timer;
import com.galtara.popper.GameConfig;
import com.galtara.services.Ads;
import com.galtara.services.Analytics;
import com.galtara.util.events.AdNoFillEvent;
import com.galtara.util.events.AdProcessingEvent;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.LevelEvent;

final class AdAvailableListener extends Ads.AdsListener {
    final InterstitialAdGate gate;
    /**
     * The game event that triggered the request; its level is read by casting to LevelEvent, so it
     * must be a LevelEvent.
     */
    final GameEvent event;
    final Timer.Task timeoutTask;
    final int level;

    AdAvailableListener(InterstitialAdGate interstitialAdGate, GameEvent event, Timer.Task timeoutTask, int level) {
        super();
        gate = interstitialAdGate;
        this.event = event;
        this.timeoutTask = timeoutTask;
        this.level = level;
    }

    @Override
    public final void onAdAvailable(String sourceString) {
        super.onAdAvailable(sourceString);
        Analytics.trackEvent("Ads", "Ad event", "onAdAvailable(AdProcessingEvent,videoInt)", 1L);
        // adPending tells AdTimeoutTask to post a failed event rather than a no-fill event if its
        // timer fires before AdShowListener clears the flag.
        gate.adPending = true;
        if (!AdGate.adShowing) {
            AdProcessingEvent processingEvent = GameEvent.obtain(AdProcessingEvent.class);
            processingEvent.level = ((LevelEvent) event).getLevel();
            processingEvent.adType = "ALL";
            processingEvent.adType = Ads.AdsType.INTERSTITIAL.name();
            gate.eventSink.post(processingEvent);
        }
        // The show call runs at once when adShowing is set; otherwise it waits
        // GameConfig.AD_SHOW_DELAY seconds after the processing event is posted.
        Timer.schedule(new LoadAdTask(this), AdGate.adShowing ? 0.0f : GameConfig.AD_SHOW_DELAY);
    }

    @Override
    public final void onAdFailed(String errorMessage) {
        // Cancelling keeps AdTimeoutTask from posting a second outcome for the same request; a
        // null task is tolerated.
        if (timeoutTask != null) {
            timeoutTask.cancel();
        }
        Analytics.trackEvent("Ads", "Ad event", "no fill", 1L);
        if (!AdGate.adShowing) {
            AdNoFillEvent noFillEvent = GameEvent.obtain(AdNoFillEvent.class);
            noFillEvent.level = ((LevelEvent) event).getLevel();
            noFillEvent.adType = errorMessage;
            noFillEvent.adType = Ads.AdsType.INTERSTITIAL.name();
            gate.eventSink.post(noFillEvent);
        }
    }
}
