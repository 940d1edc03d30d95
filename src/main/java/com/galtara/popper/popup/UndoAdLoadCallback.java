package com.galtara.popper.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.services.Ads;

final class UndoAdLoadCallback extends Ads.Callback
{
    final UndoPopup   popup;
    final Group       content;
    final Image button;
    /**
     * buttonShown makes the button go to content at most once, whichever of onError or the loaded
     * runnable comes first.
     */
    boolean buttonShown = false;

    UndoAdLoadCallback(final UndoPopup parent, final Group content, final Image watchAdButton) {
        this.popup = parent;
        this.content = content;
        this.button = watchAdButton;
    }

    @Override
    public final void onError(final String error) {
        if (!this.buttonShown) {
            this.buttonShown = true;
            this.content.addActor(this.button);
        }
    }

    @Override
    public final void onLoaded() {
        Gdx.app.postRunnable(new UndoAdLoadRunnable(this));
    }
}
