/*
 * On a click, switches the game to the level map screen for the popper game.
 */
package com.galtara.popper.screens;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.GameName;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.screens.levelmap.LevelMapScreen;

final class PlayClickListener extends ClickListener {

	@Override
	public final void clicked() {
		PopperGame2.instance.setScreen(LevelMapScreen.create(GameName.POPPER));
	}
}
