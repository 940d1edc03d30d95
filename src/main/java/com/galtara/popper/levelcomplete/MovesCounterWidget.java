package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.ui.x;

/**
 * Forwards colour, size and o/n to movesLabel. e returns n and f returns o.
 */
final class MovesCounterWidget extends x {
    final LevelCompleteDialog owner;

    MovesCounterWidget(LevelCompleteDialog owner) {
        this.owner = owner;
    }

    @Override
    public void b(float red, float green, float blue, float alpha) {
        owner.movesLabel.b(red, green, blue, alpha);
    }

    @Override
    public float o() {
        return owner.movesLabel.o();
    }

    @Override
    public float e() {
        return owner.movesLabel.n();
    }

    @Override
    public float f() {
        return owner.movesLabel.o();
    }

    @Override
    public float n() {
        return owner.movesLabel.n();
    }

    @Override
    public void m() {
        super.m();
        // Re-centres on half the label's n and o. For example, n 40 and o 20 give c(20, 10).
        c(e() / 2, f() / 2);
    }

}
