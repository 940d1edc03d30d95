/*
 * Writes breadcrumbs to the log, and exceptions, as their toString, to the error log.
 */
package com.galtara.services;

import com.badlogic.gdx.Gdx;

public final class Breadcrumbs {
	public static void logBreadcrumb(String breadcrumb) {
		Gdx.app.log("Breadcrumbs", breadcrumb);
	}

	public static void logException(Throwable error) {
		Gdx.app.error("Breadcrumbs", error.toString());
	}

	private Breadcrumbs() {
	}
}
