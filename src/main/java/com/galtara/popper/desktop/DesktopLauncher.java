/*
 * Desktop entry point that starts PopperGame2 in a titled desktop application.
 */
package com.galtara.popper.desktop;

import com.badlogic.gdx.backends.desktop.DesktopApplication;
import com.galtara.popper.PopperGame2;

public final class DesktopLauncher {
	public static void main(String[] args) {
		new DesktopApplication(new PopperGame2(), "Bubble Popper");
	}
}
