package com.galtara.popper.levelmap;

import com.galtara.popper.ShareHelper;
import com.galtara.services.Analytics;

final class ShareClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener {
    final MapScreen screen;

    ShareClickListener(MapScreen mapScreen) {
        super();
        screen = mapScreen;
    }

    @Override
    public final void clicked() {
        Analytics.logEvent("Share");
        ShareHelper.share();
        Analytics.trackEvent("Share", "Main menu", "0", Long.valueOf(0));
    }
}
