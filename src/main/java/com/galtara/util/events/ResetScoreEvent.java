/*
 * Game event of type RESET_SCORE carrying a score that reset clears.
 */
package com.galtara.util.events;

public final class ResetScoreEvent extends GameEvent {
	public int score;

	@Override
	public void reset() {
		score = 0;
	}

	@Override
	public Object getType() {
		return GameEventType.RESET_SCORE;
	}
}
