/*
 * Click handler for the rate button: it logs a Rate analytics event and opens a store details page
 * built from this app's package name, so the same code serves any build of the game.
 */
package com.galtara.popper.levelmap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.services.Analytics;
import com.galtara.services.DeviceInfo;

final class RateClickListener extends ClickListener {
    final MapScreen screen;

    RateClickListener(MapScreen mapScreen) {
        super();
        screen = mapScreen;
    }

    @Override
    public final void clicked() {
        Analytics.logEvent("Rate");
        String packageName = DeviceInfo.getPackageName();
        Gdx.net.openURI("http://play.google.com/store/apps/details?id=" + packageName);
    }
}
