package com.galtara.popper.gui;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.scenes.scene2d.Group;

/** Closes the promotion when the player comes back to the game, e.g. from the promotion's link. */
public final class PromoOverlay implements LifecycleListener {
	final CrossPromoDialog.PromoCallback callback;
	final Group overlay;

	public PromoOverlay(CrossPromoDialog.PromoCallback callback, Group overlay) {
		this.callback = callback;
		this.overlay = overlay;
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void resume() {
		if (overlay.getParent() != null) {
			PromoCloseListener.close(overlay, callback);
		}
	}

	@Override
	public final void dispose() {
	}
}
