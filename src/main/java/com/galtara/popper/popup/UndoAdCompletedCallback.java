package com.galtara.popper.popup;

import com.galtara.services.Ads;

final class UndoAdCompletedCallback extends Ads.Callback
{
    final UndoWatchAdClickListener parent;

    UndoAdCompletedCallback(final UndoWatchAdClickListener parent) {
        this.parent = parent;
    }

    @Override
    public final void onCompleted() {
        // The button's remove() is called first, then a new ad load starts. The button returns to
        // content only when that load succeeds.
        this.parent.button.remove();
        Ads.load("admob", new UndoAdRewardCallback(this));
    }
}
