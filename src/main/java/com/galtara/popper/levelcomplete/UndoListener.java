package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.utils.e;
import com.galtara.popper.popper.PopperGame;

/**
 * Used with the undo counter off. Each b() call undoes with no count check.
 */
final class UndoListener extends e {
    final LevelCompleteDialog owner;
    final PopperGame game;

    UndoListener(LevelCompleteDialog owner, PopperGame game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void b() {
        game.undo();
    }

}
