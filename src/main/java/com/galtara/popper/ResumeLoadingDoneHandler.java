/*
 * Re-installs the current screen once loading ends. It clears the screen field first, so setScreen
 * sees no previous screen to hide.
 */
package com.galtara.popper;

import com.badlogic.gdx.Screen;
import com.galtara.popper.screens.LoadingScreen;

final class ResumeLoadingDoneHandler implements LoadingScreen.Listener {
	final PopperGame2 game;

	ResumeLoadingDoneHandler(PopperGame2 game) {
		this.game = game;
	}

	@Override
	public final void onDoneLoading() {
		Screen resumed = game.screen;
		game.screen = null;
		game.setScreen(resumed);
	}
}
