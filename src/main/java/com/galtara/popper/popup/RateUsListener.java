/*
 * Handles the rate button by opening the Play Store page for this app's package name, logging
 * analytics with the device language, storing RATED and closing the popup.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.PopperPrefs;
import com.galtara.services.Analytics;
import com.galtara.services.DeviceInfo;

import java.util.Locale;

final class RateUsListener extends ClickListener {
	
	final RatePopup popup;
	
	RateUsListener(RatePopup popup) {
		super();
		this.popup = popup;
	}
	
	@Override public final void clicked() {
		String packageName = DeviceInfo.getPackageName();
		Gdx.net.openURI("http://play.google.com/store/apps/details?id=" + packageName);
		
		Analytics.logEvent("RateUs", "rate popup", 
				Locale.getDefault().getLanguage(), 0L);
		
		// The preference is flushed before close, so the rated state persists first.
		PopperPrefs.getPrefs().putBoolean("RATED", true);
		PopperPrefs.getPrefs().flush();
		
		popup.close();
	}
}
