/*
 * Fires when the next ad finishes loading after a watched ad, and posts UndoHideButtonRunnable to
 * the render thread to put the button back.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.Gdx;
import com.galtara.services.Ads;

final class UndoAdRewardCallback extends Ads.Callback
{
    final UndoAdCompletedCallback parent;

    UndoAdRewardCallback(final UndoAdCompletedCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onLoaded() {
        Gdx.app.postRunnable(new UndoHideButtonRunnable(this));
    }
}
