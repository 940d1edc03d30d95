/*
 * Logs a ScreenView analytics event each time a screen is shown.
 */
package com.galtara.services;

public final class ScreenServices {
	public static void onScreenShown() {
		Analytics.logEvent("ScreenView");
	}

	private ScreenServices() {
	}
}
