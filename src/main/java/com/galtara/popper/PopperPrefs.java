/*
 * Gives static access to the game's preferences file, which is named after the package name
 * reported by DeviceInfo, and wraps the rating and sound flags stored in it.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.galtara.services.DeviceInfo;

public final class PopperPrefs {
	private static Preferences prefs;

	public static Preferences getPrefs() {
		// Created on first use and then cached, so Gdx.app must exist by then.
		if (prefs == null) {
			prefs = Gdx.app.getPreferences(DeviceInfo.getPackageName());
		}
		return prefs;
	}

	public static boolean isRateRequestNever() {
		return PopperPrefs.getPrefs().getBoolean("NEVER_RATE_REQUEST", false);
	}

	public static boolean hasRated() {
		return getPrefs().getBoolean("RATED", false);
	}

	public static boolean isSoundEnabled() {
		return getPrefs().getBoolean("SOUND", true);
	}

	public static void setSoundEnabled(Boolean enabled) {
		// enabled is unboxed, so null throws NullPointerException. Flushing writes the change at
		// once, unlike the read methods above.
		getPrefs().putBoolean("SOUND", enabled);
		flushPrefs();
	}

	public static void flushPrefs() {
		getPrefs().flush();
	}

}
