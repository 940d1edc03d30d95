package com.galtara.popper.popup;

import com.galtara.services.Ads;

/**
 * Plays an ad. It holds the button and the content so that later callbacks can reach them.
 */
final class UndoWatchAdClickListener extends com.badlogic.gdx.scenes.scene2d.utils.ClickListener
{
    final UndoPopup   popup;
    final com.badlogic.gdx.scenes.scene2d.Group       content;
	final com.badlogic.gdx.scenes.scene2d.ui.Image button;

	UndoWatchAdClickListener(final UndoPopup parent, final com.badlogic.gdx.scenes.scene2d.ui.Image watchAdButton, final com.badlogic.gdx.scenes.scene2d.Group content) {
        this.popup = parent;
        this.button = watchAdButton;
        this.content = content;
	}

	@Override
	public final void clicked() {
        // Further handling happens in UndoAdCompletedCallback once the ad completes.
        Ads.show("admob", new UndoAdCompletedCallback(this));
	}
}
