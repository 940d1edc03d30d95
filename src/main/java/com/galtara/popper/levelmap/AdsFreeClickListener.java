/*
 * Click handler for the map screen's ads-free button; it starts a purchase of the free_ads product
 * and hands itself to AdsFreeCallback, so the result can reach the screen's buttons.
 */
package com.galtara.popper.levelmap;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.services.PurchaseService;

final class AdsFreeClickListener extends ClickListener {
    final MapScreen screen;

    AdsFreeClickListener(MapScreen mapScreen) {
        super();
        screen = mapScreen;
    }

    @Override
    public final void clicked() {
        PurchaseService.buy("free_ads", new AdsFreeCallback(this));
    }
}
