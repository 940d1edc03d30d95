/*
 * Handles the never button. Outside a desktop debug run it logs analytics, stores
 * NEVER_RATE_REQUEST and closes the popup. In a desktop debug run it instead reloads the localized
 * bundle and resources and rebuilds the popup content in place.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.Resources;
import com.galtara.services.Analytics;
import com.galtara.services.DeviceInfo;
import com.galtara.services.LocaleInfo;

import java.util.Locale;

final class RateNeverListener extends ClickListener {

	final RatePopup popup;
	/**
	 * buttons is the group RatePopup built its content into, and root is the panel that holds it.
	 */
	final Group buttons, root;

	RateNeverListener(RatePopup popup, Group buttons, Group root) {
		super();
		this.popup = popup;
		this.buttons = buttons;
		this.root = root;
	}

	@Override
	public final void clicked() {
		// The else branch runs only when debug mode and desktop are both true.
		if (!DeviceInfo.isDebugMode() || Gdx.app.getType() != Application.ApplicationType.Desktop) {
			Analytics.logEvent("RateUs", "never", Locale.getDefault().getLanguage(), 0L);
			PopperPrefs.getPrefs().putBoolean("NEVER_RATE_REQUEST", true);
			// Flushes before close so the refusal is persisted even if the popup teardown fails.
			PopperPrefs.getPrefs().flush();
			popup.close();
		} else {
			// on desktop, reload the localized strings and rebuild the content
			buttons.remove();

			Locale locale = LocaleInfo.getBundleLocale();
			Resources.bundle = I18NBundle.createBundle(
					Gdx.files.internal("localized/keys"), locale);
			Resources.reload();			

			popup.buildContent(root);
		}
	}
}
