/*
 * Advances the game to the level after the current one when the next-level button is clicked; the
 * dialog makes that button visible only when the current level is not the last.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.popper.PopperGame;

final class NextLevelListener extends ClickListener {
    final LevelCompleteDialog owner;
    final PopperGame game;

    NextLevelListener(LevelCompleteDialog owner, PopperGame game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void clicked() {
        game.setLevel(game.level + 1);
    }

}
