/*
 * Start screen whose only UI is the play button, centred on the viewport; clicking it opens the
 * level map.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.GameConfig;
import com.galtara.popper.gui.ButtonFactory;

public final class StartScreen extends BaseScreen {

	@Override
	protected final void buildUi(Group stage) {
		Image play = ButtonFactory.create("start/play-btn", 0, 0);
		// The position is the lower-left corner, hence half of the leftover space on each axis.
		play.setPosition((GameConfig.VIEWPORT_WIDTH - play.getWidth()) / 2f, (GameConfig.VIEWPORT_HEIGHT - play.getHeight()) / 2f);
		play.addListener(new PlayClickListener());
		stage.addActor(play);
	}
}
