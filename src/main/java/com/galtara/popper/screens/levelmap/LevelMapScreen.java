/*
 * Factory that gives the level map for a game as a MapScreen.
 */
package com.galtara.popper.screens.levelmap;

import com.badlogic.gdx.Screen;
import com.galtara.popper.GameName;
import com.galtara.popper.levelmap.MapScreen;

public final class LevelMapScreen {
	public static Screen create(GameName game) {
		return new MapScreen(game);
	}
}
