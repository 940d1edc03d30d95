/*
 * Fixed package name and a debug flag read from the game config.
 */
package com.galtara.services;

import com.galtara.popper.GameConfig;

public final class DeviceInfo {
	public static String getPackageName() {
		return "com.galtara.popper";
	}

	public static boolean isDebugMode() {
		return GameConfig.DEBUG_MODE;
	}

	private DeviceInfo() {
	}
}
