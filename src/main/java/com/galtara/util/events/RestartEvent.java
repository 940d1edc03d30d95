/*
 * RESTART level event carrying move and restart counts, cleared along with the level on reset.
 */
package com.galtara.util.events;

public final class RestartEvent extends BaseLevelEvent {
	public int moves, restartCount;

	@Override
	public void reset() {
		super.reset();
		moves = 0;
		restartCount = 0;
	}

	@Override
	public Object getType() {
		return GameEventType.RESTART;
	}
}
