/*
 * Timer task scheduled by AdAvailableListener that asks the ad service to show the loaded
 * interstitial; it keeps the listener so AdShowListener can reach the gate, the triggering event
 * and the timeout task.
 */
package com.galtara.popper.controllers;

import com.badlogic.gdx.utils.Timer;
import com.galtara.popper.GameConfig;
import com.galtara.services.Ads;

final class LoadAdTask extends Timer.Task {
    final AdAvailableListener listener;

    LoadAdTask(AdAvailableListener adAvailableListener) {
        super();
        listener = adAvailableListener;
    }

    @Override
    public final void run() {
        Ads.getInstance().showInterstitial(new AdShowListener(this), GameConfig.ADMOB_NETWORKS);
    }
}
