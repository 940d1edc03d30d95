/*
 * Base for screens that draw one stage and also act as their own input processor. Show builds the
 * UI into the stage root on first use, then routes input here. Touches pass on to the stage, and
 * back or escape calls onBack.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;

public abstract class BaseScreen implements Screen, InputProcessor {
	protected final Stage stage = new Stage();
	private boolean built;

	@Override
	public void show() {
		// The flag keeps a screen that is shown again from adding its actors a second time.
		if (!built) {
			built = true;
			buildUi(stage.getRoot());
		}
		Gdx.input.setInputProcessor(this);
	}

	@Override
	public void render(float delta) {
		// Subclasses can override act to update their state before drawing; the default just
		// advances the stage.
		act(delta);
		stage.draw();
	}

	public void act(float delta) {
		stage.act(delta);
	}

	protected void buildUi(Group stage) {
	}

	protected void onBack() {
	}

	@Override
	public void resize(int width, int height) {
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		return stage.touchDown(screenX, screenY, pointer, button);
	}

	@Override
	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return stage.touchUp(screenX, screenY, pointer, button);
	}

	@Override
	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return stage.touchDragged(screenX, screenY, pointer);
	}

	@Override
	public boolean keyDown(int keycode) {
		// Other keys return false and so go unhandled.
		if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
			onBack();
			return true;
		}
		return false;
	}
}
