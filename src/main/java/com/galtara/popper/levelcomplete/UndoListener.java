package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.popper.PopperGame;

/**
 * Used with the undo counter off. Each clicked() call undoes with no count check.
 */
final class UndoListener extends ClickListener {
    final LevelCompleteDialog owner;
    final PopperGame game;

    UndoListener(LevelCompleteDialog owner, PopperGame game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void clicked() {
        game.undo();
    }

}
