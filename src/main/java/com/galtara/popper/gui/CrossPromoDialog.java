/*
 * Only holds PromoCallback, which adds setShown to the item listener.
 */
package com.galtara.popper.gui;

public final class CrossPromoDialog {
	public interface PromoCallback extends CrossPromoPanel.PromoItemListener {
		void setShown(boolean shown);
	}

	private CrossPromoDialog() {
	}
}
