/*
 * Click handler for the map screen's share button; it logs a Share event, calls ShareHelper.share,
 * and then records a Share event tagged with the main menu.
 */
package com.galtara.popper.levelmap;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.ShareHelper;
import com.galtara.services.Analytics;

final class ShareClickListener extends ClickListener {
    final MapScreen screen;

    ShareClickListener(MapScreen mapScreen) {
        super();
        screen = mapScreen;
    }

    @Override
    public final void clicked() {
        Analytics.logEvent("Share");
        ShareHelper.share();
        Analytics.trackEvent("Share", "Main menu", "0", 0L);
    }
}
