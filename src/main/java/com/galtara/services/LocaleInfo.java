/*
 * Both locale getters return the JVM's current default locale.
 */
package com.galtara.services;

import java.util.Locale;

public final class LocaleInfo {
	public static Locale getLocale() {
		return Locale.getDefault();
	}

	public static Locale getBundleLocale() {
		return getLocale();
	}

	private LocaleInfo() {
	}
}
