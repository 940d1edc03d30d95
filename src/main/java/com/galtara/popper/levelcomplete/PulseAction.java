/*
 * Pulses an actor's scale between 1 and 1.1 and tints it toward red as it grows, in a cycle of 4/3
 * seconds counted from the last restart.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

final class PulseAction extends Action {
    final LevelCompleteDialog owner;
    float elapsed = 0;

    PulseAction(LevelCompleteDialog owner) {
        this.owner = owner;
    }

    @Override
    public void restart() {
        super.restart();
        elapsed = 0.0f;
    }

    @Override
    public boolean act(float delta) {
        elapsed += delta;
        // scales the actor up slightly and tints it red in step with the scale

        final Actor actor = this.actor;
        // At elapsed 0 the offset is -1, giving scale 1 and white; at 2/3 s it is 1, giving scale
        // 1.1 and colour (1, 0.5, 0.5).
        final float scaleOffset = -((float) Math.cos(elapsed * 1.5f * Math.PI));
        final float scale = 1 + (scaleOffset + 1) / 2f * .1f;
        actor.setScale(scale);

        final float ratio = 1f - (scaleOffset + 1f) / 2f;
        float r = ratio * 0.5f;
        actor.setColor(1, 0.5f + r, 0.5f + r, 1);
        // Never reports completion, so the pulse runs until it is removed from its actor.
        return false;
    }
}
