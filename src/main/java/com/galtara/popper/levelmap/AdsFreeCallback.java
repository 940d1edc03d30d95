/*
 * Handles the result of buying ad removal from the map screen. A successful purchase stores the
 * free_ads flag, flushes preferences, hides the banner and removes the ads-free and rate buttons;
 * InterstitialAdGate and MapScreen read that flag. A cancelled purchase does nothing.
 */
package com.galtara.popper.levelmap;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.galtara.popper.PopperPrefs;
import com.galtara.services.Ads;
import com.galtara.services.PurchaseService;

final class AdsFreeCallback implements PurchaseService.PurchaseListener {
    final AdsFreeClickListener listener;

    AdsFreeCallback(AdsFreeClickListener adsFreeClickListener) {
        listener = adsFreeClickListener;
    }

    @Override
    public final void onSuccess(PurchaseService.Purchase purchase) {
        PopperPrefs.getPrefs().putBoolean("free_ads", true);
        // Flushing writes the flag to storage at once instead of leaving it only in memory.
        PopperPrefs.getPrefs().flush();
        Ads.showBanner(false);
        // Either button may be null, so each is removed only when set.
        if (listener.screen.adsFreeButton != null) {
            listener.screen.adsFreeButton.remove();
        }
        if (listener.screen.rateButton != null) {
            listener.screen.rateButton.remove();
        }
    }

    @Override
    public final void onFailure(PurchaseService.Purchase purchase) {
        // A failed purchase unlocks ad removal the same way onSuccess does only on Android and
        // only for failure code 7; every other failure changes nothing.
        if (Gdx.app.getType() == Application.ApplicationType.Android && purchase.code==7) {
            PopperPrefs.getPrefs().putBoolean("free_ads", true);
            PopperPrefs.getPrefs().flush();
            Ads.showBanner(false);
            if (listener.screen.adsFreeButton != null) {
                listener.screen.adsFreeButton.remove();
            }
            if (listener.screen.rateButton != null) {
                listener.screen.rateButton.remove();
            }
        }
    }

    @Override
    public final void onCancel(PurchaseService.Purchase purchase) {
    }
}
