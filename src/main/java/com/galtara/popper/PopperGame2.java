/*
 * Entry point of the game. It loads assets behind a loading screen, forwards pause, resume and
 * dispose to registered lifecycle listeners, and shows a loading screen again on every resume. The
 * static instance is set in create, so it is null before that.
 */
package com.galtara.popper;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.Array;
import com.galtara.popper.screens.LoadingScreen;
import com.galtara.services.Breadcrumbs;
import com.galtara.services.DeviceInfo;

public final class PopperGame2 extends Game {
	public static PopperGame2 instance;

	public LevelEntriesStore levelStore = new LevelEntriesStore();

	Screen screen;
	private Array<LifecycleListener> pausables = new Array<LifecycleListener>();

	@Override
	public final void create() {
		// Uses the library's log levels: 3 is debug and 0 turns logging off.
		Gdx.app.setLogLevel(DeviceInfo.isDebugMode() ? 3 : 0);
		Breadcrumbs.logBreadcrumb("App create");
		instance = this;
		Gdx.input.setCatchBackKey(true);

		Assets.load();
		// Lets the library reload managed textures through the asset manager after the graphics
		// context is lost.
		Texture.setAssetManager(Assets.manager);

		setScreen(new LoadingScreen(Assets.manager, new LoadingDoneHandler(this)));
	}

	public final void removePausable(LifecycleListener listener) {
		pausables.removeValue(listener, true);
	}

	@Override
	public final void setScreen(Screen screen) {
		// The old screen is read before super replaces it and is then handed to
		// ScreenChangeHandler, which the library runs on the render thread on a later frame.
		Screen old = getScreen();
		super.setScreen(screen);
		Gdx.app.postRunnable(new ScreenChangeHandler(this, old));
	}

	public final void addPausable(LifecycleListener listener) {
		// Removing first keeps each listener, compared by identity, in the list at most once.
		removePausable(listener);
		pausables.add(listener);
	}

	@Override
	public final void resize(int width, int height) {
		super.resize(width, height);
	}

	@Override
	public final void pause() {
		Breadcrumbs.logBreadcrumb("App pause");
		super.pause();

		for (LifecycleListener pausable : pausables) {
			pausable.pause();
		}
	}

	@Override
	public final void resume() {
		Breadcrumbs.logBreadcrumb("App resume");
		super.resume();
		// Keeps the screen that was showing before it is replaced. super.setScreen bypasses this
		// class's override, so no ScreenChangeHandler is posted for the loading screen.
		screen = getScreen();

		for (LifecycleListener pausable : pausables) {
			pausable.resume();
		}

		super.setScreen(new LoadingScreen(Assets.manager, new ResumeLoadingDoneHandler(this)));
	}

	@Override
	public final void dispose() {
		Breadcrumbs.logBreadcrumb("App dispose");
		super.dispose();

		for (LifecycleListener pausable : pausables) {
			pausable.dispose();
		}

		// Any exception from disposing the assets or the current screen is caught and ignored, so
		// disposal still finishes.
		try {
			Assets.dispose();
			getScreen().dispose();
		} catch (Exception error) {
		}
	}
}
