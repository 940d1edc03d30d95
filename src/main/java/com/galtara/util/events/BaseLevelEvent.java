/*
 * Event carrying a level number, which reset sets back to zero.
 */
package com.galtara.util.events;

public abstract class BaseLevelEvent extends BaseEvent implements LevelEvent {
	public int level;

	@Override
	public void reset() {
		level = 0;
	}

	@Override
	public final int getLevel() {
		return level;
	}
}
