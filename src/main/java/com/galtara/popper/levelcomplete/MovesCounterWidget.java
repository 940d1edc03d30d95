/*
 * Wraps the moves label so that its size and colour come from the label: size queries return the
 * label's preferred size, and colour changes are passed to the label. This lets the pulse tint the
 * text while scaling around the centre of the text.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;

final class MovesCounterWidget extends WidgetGroup {
    final LevelCompleteDialog owner;

    MovesCounterWidget(LevelCompleteDialog owner) {
        this.owner = owner;
    }

    /**
     * Forwards the colour to the label without setting this group's own colour, so the group
     * itself stays untinted.
     */
    @Override
    public void setColor(float red, float green, float blue, float alpha) {
        owner.movesLabel.setColor(red, green, blue, alpha);
    }

    @Override
    public float getPrefHeight() {
        return owner.movesLabel.getPrefHeight();
    }

    @Override
    public float getWidth() {
        return owner.movesLabel.getPrefWidth();
    }

    @Override
    public float getHeight() {
        return owner.movesLabel.getPrefHeight();
    }

    @Override
    public float getPrefWidth() {
        return owner.movesLabel.getPrefWidth();
    }

    @Override
    public void layout() {
        super.layout();
        // Re-centres on half the label's preferred width and height. For example, 40 and 20 give setOrigin(20, 10).
        setOrigin(getWidth() / 2, getHeight() / 2);
    }

}
