/*
 * Runs on the render thread after an ad loads and adds the watch-ad button, unless onError has
 * already added it through the shared buttonShown flag.
 */
package com.galtara.popper.popup;

final class UndoAdLoadRunnable implements Runnable
{
    final UndoAdLoadCallback parent;

    UndoAdLoadRunnable(final UndoAdLoadCallback parent) {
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
