/*
 * Only holds PromoItemListener with its setActive switch.
 */
package com.galtara.popper.gui;

public final class CrossPromoPanel {
	public interface PromoItemListener {
		void setActive(boolean active);
	}

	private CrossPromoPanel() {
	}
}
