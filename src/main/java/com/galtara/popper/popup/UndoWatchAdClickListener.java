package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.services.Ads;

/**
 * Shows an ad when the watch-ad button is clicked. It keeps the button and content so that the
 * completion callbacks can take the button off and later put it back.
 */
final class UndoWatchAdClickListener extends ClickListener
{
    final UndoPopup   popup;
    final Group       content;
	final Image button;

	UndoWatchAdClickListener(final UndoPopup parent, final Image watchAdButton, final Group content) {
        this.popup = parent;
        this.button = watchAdButton;
        this.content = content;
	}

	@Override
	public final void clicked() {
        Ads.show("admob", new UndoAdCompletedCallback(this));
	}
}
