/*
 * On click, removes the promotion overlay from its parent and tells the callback it is no longer
 * shown. close is static so PromoOverlay can run the same two steps on resume.
 */
package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class PromoCloseListener extends ClickListener {
	final Group overlay;
	final CrossPromoDialog.PromoCallback callback;

	public PromoCloseListener(Group overlay, CrossPromoDialog.PromoCallback callback) {
		this.overlay = overlay;
		this.callback = callback;
	}

	@Override
	public final void clicked() {
		close(overlay, callback);
	}

	static void close(Group overlay, CrossPromoDialog.PromoCallback callback) {
		overlay.remove();
		callback.setShown(false);
	}
}
