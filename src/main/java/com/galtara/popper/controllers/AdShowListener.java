/*
 * Reports the result of showing an interstitial that LoadAdTask requested. All its state is
 * reached through task.listener: the gate, the triggering event, its level and the timeout task.
 * Both the failed and the shown outcome clear the gate's adPending flag, cancel the timeout and
 * post an event unless adShowing is set. A shown ad also resets the shared eventCounter, which
 * restarts the count toward the next interstitial; onAdOpened only records analytics.
 */
package com.galtara.popper.controllers;

import com.galtara.popper.SessionClock;
import com.galtara.services.Ads;
import com.galtara.services.Analytics;
import com.galtara.util.events.AdFailedEvent;
import com.galtara.util.events.AdShowedEvent;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.GameEventType;
import com.galtara.util.events.LevelEvent;

final class AdShowListener extends Ads.AdsListener {
    final LoadAdTask task;

    AdShowListener(LoadAdTask loadAdTask) {
        super();
        task = loadAdTask;
    }

    @Override
    public final void onAdFailed(String sourceString) {
        // Cleared first so that AdTimeoutTask, if it still runs, takes its no-fill branch.
        task.listener.gate.adPending = false;
        if (task.listener.timeoutTask != null) {
            task.listener.timeoutTask.cancel();
        }
        if (!AdGate.adShowing) {
            AdFailedEvent failedEvent = GameEvent.obtain(AdFailedEvent.class);
            failedEvent.level = ((LevelEvent) task.listener.event).getLevel();
            failedEvent.adType = sourceString;
            failedEvent.adType = Ads.AdsType.INTERSTITIAL.name();
            task.listener.gate.eventSink.post(failedEvent);
        }
        Analytics.trackEvent("Ads", "Ad event", "AdFailedShowEvent", 1L);
    }

    @Override
    public final void onAdOpened() {
        // The category joins the triggering event type and the game name with an underscore,
        // starting with WIN_GAME_ or RESTART_, and the label is the level.
        Analytics.trackEvent("Ads Type", ((GameEventType) task.listener.event.getType()).name() + "_"
            + task.listener.gate.game.name(), "" + task.listener.level, 1L);
        // Integer division turns session milliseconds into whole minutes; for example, 150000 ms
        // gives "2".
        Analytics.trackEvent("Ads Time", "" + SessionClock.getElapsedMillis() / 60000,
            ((GameEventType) task.listener.event.getType()).name() + "_" + task.listener.gate.game.name(),
            task.listener.level);
    }

    @Override
    public final void onAdShowed(String sourceString) {
        super.onAdShowed(sourceString);
        task.listener.gate.adPending = false;
        // With the counter at zero, InterstitialAdGate needs MIN_GAMES_BETWEEN_ADS more counted
        // games before it requests again.
        AdGate.eventCounter = 0;
        if (task.listener.timeoutTask != null) {
            task.listener.timeoutTask.cancel();
        }
        if (!AdGate.adShowing) {
            AdShowedEvent event = GameEvent.obtain(AdShowedEvent.class);
            event.level = ((LevelEvent) task.listener.event).getLevel();
            event.adType = sourceString;
            event.adType = Ads.AdsType.INTERSTITIAL.name();
            task.listener.gate.eventSink.post(event);
        }
        Analytics.trackEvent("Ads", "Ad event", "AdShowedEvent", 1L);
    }
}
