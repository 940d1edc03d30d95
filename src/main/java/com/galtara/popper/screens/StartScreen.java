package com.galtara.popper.screens;

import com.galtara.popper.GameConfig;
import com.galtara.popper.gui.ButtonFactory;

public final class StartScreen extends BaseScreen {

	@Override
	protected final void buildUi(com.badlogic.gdx.scenes.scene2d.e stage) {
		com.badlogic.gdx.scenes.scene2d.ui.c play = ButtonFactory.create("start/play-btn", 0, 0);
		play.a((GameConfig.VIEWPORT_WIDTH - play.e()) / 2f, (GameConfig.VIEWPORT_HEIGHT - play.f()) / 2f);
		play.a(new PlayClickListener());
		stage.b(play);
	}
}
