/*
 * Undoes a move while undos remain; at zero it adds an UndoPopup to the dialog and shows it
 * straight away instead.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.popper.PopperGame;
import com.galtara.popper.popup.UndoPopup;

final class UndoPurchaseListener extends ClickListener {
    final LevelCompleteDialog owner;
    final PopperGame game;

    UndoPurchaseListener(LevelCompleteDialog owner, PopperGame game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void clicked() {
        // A count of zero or less opens the popup instead of undoing.
        if (PopperGame.getUndoCount() > 0) {
            game.undo();
        } else {
            UndoPopup popup = new UndoPopup(game);
            owner.addActor(popup);
            popup.showImmediately();
        }
    }

}
