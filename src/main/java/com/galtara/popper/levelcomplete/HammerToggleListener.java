/*
 * Toggles hammer mode when the hammer button is clicked, swapping the button's icon and the count
 * label's colour in step with the game's hammer state. With no hammers left it adds a hammer popup
 * to the dialog instead of turning the mode on.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.popper.PopperGame;
import com.galtara.popper.popup.HammerPopup;

final class HammerToggleListener extends ClickListener {
    final LevelCompleteDialog owner;
    final PopperGame game;
    final Image hammerButton;
    /**
     * Tracks only this listener's own toggles; it starts off, so the first click tries to turn
     * hammer mode on.
     */
    private boolean active = false;

    HammerToggleListener(LevelCompleteDialog owner, PopperGame game, Image hammerButton) {
        this.owner = owner;
        this.game = game;
        this.hammerButton = hammerButton;
    }

    @Override
    public void clicked() {
        if (active) {
            active = false;
            game.setHammerActive(false, null);
            hammerButton.setDrawable(owner.hammerIconIdle);
            owner.hammerCountLabel.style.fontColor = Color.WHITE;
        } else {
            // A count of zero keeps the mode off, resetting the idle icon and white text before
            // the popup is shown.
            if (PopperGame.getHammerCount() > 0) {
                active = true;
                hammerButton.setDrawable(owner.hammerIconActive);
                owner.hammerCountLabel.style.fontColor = Color.YELLOW;
                game.setHammerActive(true, new HammerCallback(this));
            } else {
                hammerButton.setDrawable(owner.hammerIconIdle);
                owner.hammerCountLabel.style.fontColor = Color.WHITE;

                HammerPopup popup = new HammerPopup(game);
                owner.addActor(popup);
                popup.showImmediately();
            }
        }
    }

}
