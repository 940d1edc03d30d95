package com.galtara.popper.popup;

import com.badlogic.gdx.Gdx;
import com.galtara.services.Ads;

final class UndoAdLoadCallback extends Ads.Callback
{
    final UndoPopup   popup;
    final com.badlogic.gdx.scenes.scene2d.Group       content;
    final com.badlogic.gdx.scenes.scene2d.ui.Image button;
    /**
     * rewardGiven makes the button go to content at most once, whichever of onError or the loaded
     * runnable comes first.
     */
    boolean rewardGiven = false;

    UndoAdLoadCallback(final UndoPopup parent, final com.badlogic.gdx.scenes.scene2d.Group content, final com.badlogic.gdx.scenes.scene2d.ui.Image watchAdButton) {
        this.popup = parent;
        this.content = content;
        this.button = watchAdButton;
    }

    @Override
    public final void onError(final String error) {
        if (!this.rewardGiven) {
            this.rewardGiven = true;
            this.content.addActor(this.button);
        }
    }

    @Override
    public final void onLoaded() {
        Gdx.app.postRunnable(new UndoAdLoadRunnable(this));
    }
}
