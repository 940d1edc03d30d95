/*
 * Handles the replay button: it posts a RestartEvent carrying the current level and moves, then
 * either restarts the game at once and logs it to analytics, or only sets restartPending for
 * PendingActionRunner to act on after an ad event.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.GameConfig;
import com.galtara.popper.controllers.AdGate;
import com.galtara.popper.popper.PopperGame;
import com.galtara.services.Analytics;
import com.galtara.util.events.Event;
import com.galtara.util.events.RestartEvent;

final class ReplayListener extends ClickListener {
    final LevelCompleteDialog owner;
    final PopperGame game;

    ReplayListener(LevelCompleteDialog owner, PopperGame game) {
        this.owner = owner;
        this.game = game;
    }

    @Override
    public void clicked() {
        RestartEvent restart = Event.create(RestartEvent.class);
        restart.level = game.level;
        restart.moves = game.moves;
        owner.eventBus.post(restart);

        // with ads the restart is deferred until the ad has finished
        if (!AdGate.isAdShowing() && GameConfig.ADS_ENABLED) {
            // Nothing restarts here; the flag waits until an ad event posts PendingActionRunner.
            owner.restartPending = true;
        } else {
            Analytics.logEvent("Popper Restart", "" + game.level, "", 0l);
            game.restart();
        }
    }

}
