/*
 * Each click opens a freshly built PopperGame for the level fixed at construction.
 */
package com.galtara.popper.map;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.popper.PopperGame;

final class LevelClickListener extends ClickListener {
	final int level;

	LevelClickListener(int level) {
		super();
		this.level = level;
	}

	@Override
	public final void clicked() {
		PopperGame2.instance.setScreen(new PopperGame(level));
	}
}
