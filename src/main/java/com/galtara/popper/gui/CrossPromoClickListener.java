/*
 * Click handler that ShowCrossPromoTask attaches to a cross-promotion button. It opens the
 * promoted URL, deactivates the item listener when one was supplied, and records the promotion's
 * name in two analytics calls.
 */
package com.galtara.popper.gui;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.services.Analytics;

final class CrossPromoClickListener extends ClickListener {
    final ShowCrossPromoTask task;

    CrossPromoClickListener(ShowCrossPromoTask showCrossPromoTask) {
        super();
        task = showCrossPromoTask;
    }

    @Override
    public final void clicked() {
        Gdx.net.openURI(task.promoInfo.url);
        if (task.listener != null) {
            task.listener.setActive(false);
        }
        Analytics.logEventParam("CrossPromotionEnter", task.promoData.name);
        Analytics.trackEvent("CrossPromotion", "Enter", task.promoData.name,
                1L);
    }
}
