/*
 * Disposes the old screen after a switch unless it is null or still current, either by getScreen
 * or by the screen field.
 */
package com.galtara.popper;

import com.badlogic.gdx.Screen;

final class ScreenChangeHandler implements Runnable {
	final PopperGame2 game;
	final Screen old;

	ScreenChangeHandler(PopperGame2 game, Screen old) {
		this.game = game;
		this.old = old;
	}

	@Override
	public final void run() {
		if (old != null && old != game.getScreen() && old != game.screen) {
			old.dispose();
		}
	}
}
