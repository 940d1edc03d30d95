/*
 * Lets the promotion dialog report its state back to the popup: setShown stores the shown flag,
 * and setActive switches whether the popup takes touches.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.galtara.popper.gui.CrossPromoDialog;

final class CrossPromoCallback implements CrossPromoDialog.PromoCallback {
	final CrossPromotionPopup popup;

	CrossPromoCallback(CrossPromotionPopup popup) {
		this.popup = popup;
	}

	@Override
	public final void setShown(boolean shown) {
		popup.shown = shown;
	}

	@Override
	public final void setActive(boolean active) {
		popup.touchable = active ? Touchable.enabled : Touchable.disabled;
	}
}
