/*
 * Opens this app's store listing, built from DeviceInfo's package name, through Gdx.net.openURI.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.galtara.services.DeviceInfo;

public final class ShareHelper {
	public static void share() {
		Gdx.net.openURI("http://play.google.com/store/apps/details?id=" + DeviceInfo.getPackageName());
	}

	private ShareHelper() {
	}
}
