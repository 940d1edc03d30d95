package com.galtara.services;

import com.badlogic.gdx.Gdx;

public final class Breadcrumbs {
	public static void logBreadcrumb(String breadcrumb) {
		Gdx.a.a("Breadcrumbs", breadcrumb);
	}

	public static void logException(Throwable error) {
		Gdx.a.b("Breadcrumbs", error.toString());
	}

	private Breadcrumbs() {
	}
}
