package com.galtara.popper.popper;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Taps on the bubble image of one board cell; the image stays at its cell while colours move.
 */
final class BubbleClickListener extends ClickListener {
	final PopperGame game;
	final int row, column;

	BubbleClickListener(PopperGame game, int row, int column) {
		this.game = game;
		this.row = row;
		this.column = column;
	}

	@Override
	public void clicked() {
		game.tap(row, column);
	}
}
