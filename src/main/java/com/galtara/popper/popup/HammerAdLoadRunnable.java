/*
 * Runs on the render thread after an ad loads and adds the watch-ad button, unless onError has
 * already added it through the shared buttonShown flag.
 */
package com.galtara.popper.popup;

final class HammerAdLoadRunnable implements Runnable
{
    final HammerAdLoadCallback parent;

    HammerAdLoadRunnable(final HammerAdLoadCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        if (!this.parent.buttonShown) {
            this.parent.buttonShown = true;
            this.parent.content.addActor(this.parent.button);
        }
    }
}
