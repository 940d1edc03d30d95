/*
 * Screen shown while an AssetManager loads. Each frame it advances the loading; on the frame
 * loading finishes it calls the listener once and skips drawing. Until then it draws a loading
 * overlay.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.galtara.popper.Assets;
import com.galtara.popper.levelcomplete.LoadingOverlay;

public final class LoadingScreen implements Screen {
	public interface Listener {
		void onDoneLoading();
	}

	private final AssetManager manager;
	private final Listener listener;
	private final Stage stage = new Stage();
	private boolean done;

	public LoadingScreen(AssetManager manager, Listener listener) {
		this.manager = manager;
		this.listener = listener;
		// With no atlas yet, no overlay is added and the stage stays empty.
		if (Assets.atlas != null) {
			stage.addActor(new LoadingOverlay());
		}
	}

	@Override
	public final void show() {
		Gdx.input.setInputProcessor(stage);
	}

	@Override
	public final void render(float delta) {
		if (!done && manager.update()) {
			// done stops later frames from calling update or the listener again.
			done = true;
			listener.onDoneLoading();
			return;
		}
		stage.act(delta);
		stage.draw();
	}

	@Override
	public final void resize(int width, int height) {
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void resume() {
	}

	@Override
	public final void hide() {
	}

	@Override
	public final void dispose() {
	}
}
