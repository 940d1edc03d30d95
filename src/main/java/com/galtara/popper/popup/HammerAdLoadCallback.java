package com.galtara.popper.popup;

import com.badlogic.gdx.e_2;
import com.galtara.services.Ads;

final class HammerAdLoadCallback extends Ads.Callback
{
    final HammerPopup   popup;
    final com.badlogic.gdx.scenes.scene2d.e       content;
    final com.badlogic.gdx.scenes.scene2d.ui.c button;
    /**
     * rewardGiven makes the button go to content at most once, whichever of onError or the loaded
     * runnable comes first.
     */
    boolean rewardGiven = false;

    HammerAdLoadCallback(final HammerPopup parent, final com.badlogic.gdx.scenes.scene2d.e content, final com.badlogic.gdx.scenes.scene2d.ui.c watchAdButton) {
        this.popup = parent;
        this.content = content;
        this.button = watchAdButton;
    }

    @Override
    public final void onError(final String error) {
        if (!this.rewardGiven) {
            this.rewardGiven = true;
            this.content.b(this.button);
        }
    }

    @Override
    public final void onLoaded() {
        e_2.a.a(new HammerAdLoadRunnable(this));
    }
}
