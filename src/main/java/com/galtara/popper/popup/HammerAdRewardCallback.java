/*
 * Fires when the next ad finishes loading after a watched ad, and posts HammerHideButtonRunnable
 * to the render thread to put the button back.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.Gdx;
import com.galtara.services.Ads;

final class HammerAdRewardCallback extends Ads.Callback
{
    final HammerAdCompletedCallback parent;

    HammerAdRewardCallback(final HammerAdCompletedCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onLoaded() {
        Gdx.app.postRunnable(new HammerHideButtonRunnable(this));
    }
}
