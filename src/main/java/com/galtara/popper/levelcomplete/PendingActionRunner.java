/*
 * Runs the work the dialog deferred until an ad ended: a pending restart first, clearing its flag,
 * then the level-complete screen if a win is still waiting.
 */
package com.galtara.popper.levelcomplete;

final class PendingActionRunner implements Runnable {
    final LevelCompleteDialog owner;

    PendingActionRunner(LevelCompleteDialog owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (owner.restartPending) {
            owner.restartPending = false;
            owner.game.restart();
        }
        if (owner.winPending) {
            owner.showLevelComplete();
        }
    }

}
