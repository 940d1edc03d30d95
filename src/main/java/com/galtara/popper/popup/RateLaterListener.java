/*
 * Handles the later button by logging an analytics event with the device language, then closing
 * the popup without saving any preference.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.services.Analytics;

import java.util.Locale;

final class RateLaterListener extends ClickListener {
	
	final RatePopup popup;
	
	RateLaterListener(RatePopup popup) {
		super();
		this.popup = popup;
	}
	
	@Override public final void clicked() {
		Analytics.logEvent("RateUs", "later", 
				Locale.getDefault().getLanguage(), 0L);
		popup.close();
	}
	
	
}
