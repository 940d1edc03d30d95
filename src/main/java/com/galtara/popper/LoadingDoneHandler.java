/*
 * Runs once the loading screen finishes. It completes asset loading, starts the sound manager,
 * starts the looping sound and switches the game to the level map.
 */
package com.galtara.popper;

import com.galtara.popper.screens.LoadingScreen;
import com.galtara.popper.screens.levelmap.LevelMapScreen;
import com.galtara.services.Breadcrumbs;
import com.galtara.services.SoundLooperService;
import com.galtara.services.SoundManager;

final class LoadingDoneHandler implements LoadingScreen.Listener {
	final PopperGame2 game;

	LoadingDoneHandler(PopperGame2 game) {
		this.game = game;
	}

	@Override
	public final void onDoneLoading() {
		Breadcrumbs.logBreadcrumb("App onDoneLoading");
		Assets.finishLoading();
		SoundManager.start();

		// The looper is created only when none exists, so later calls reuse and replay the same
		// one.
		if (SoundLooperService.looper == null) {
			SoundLooperService.looper = new SoundLooperService.SoundLooper();
		}

		SoundLooperService.looper.play();
		game.setScreen(LevelMapScreen.create(GameName.POPPER));
	}
}
