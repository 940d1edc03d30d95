package com.galtara.services;

import com.galtara.popper.GameConfig;

public final class DeviceInfo {
	public static String getName() {
		return "com.galtara.popper";
	}

	public static boolean isEnabled() {
		return GameConfig.DEBUG_MODE;
	}

	private DeviceInfo() {
	}
}
