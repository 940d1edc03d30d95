/*
 * Turns events of every shape into one log line under the tag Analytics, written only when
 * analytics is enabled in the config; every overload funnels into record. For example,
 * trackEvent("a", "b", "c", 3) logs a / b / c = 3.
 */
package com.galtara.services;

import com.badlogic.gdx.Gdx;
import com.galtara.popper.GameConfig;

public final class Analytics {
	public static void trackEvent(String category, String action, String label, long value) {
		record(category + " / " + action + " / " + label + " = " + value);
	}

	public static void logEvent(String event) {
		record(event);
	}

	public static void logEvent(String event, String param) {
		record(event + " [" + param + "]");
	}

	public static void logEvent(String category, String action, String label, long value) {
		trackEvent(category, action, label, value);
	}

	public static void logEventParam(String event, String param) {
		logEvent(event, param);
	}

	private static void record(String message) {
		if (GameConfig.ANALYTICS_ENABLED) {
			Gdx.app.log("Analytics", message);
		}
	}

	private Analytics() {
	}
}
