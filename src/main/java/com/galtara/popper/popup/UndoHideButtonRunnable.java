/*
 * Re-adds the watch-ad button to content, reaching both through the reward callback, the completed
 * callback and the click listener.
 */
package com.galtara.popper.popup;

final class UndoHideButtonRunnable implements Runnable
{
    final UndoAdRewardCallback parent;

    UndoHideButtonRunnable(final UndoAdRewardCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        this.parent.parent.parent.content.addActor(this.parent.parent.parent.button);
    }
}
