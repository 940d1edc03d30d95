/*
 * START_GAME event with level and target score; reset also zeroes target.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseLevelEvent;
import com.galtara.util.events.GameEventType;

public class StartGameEvent extends BaseLevelEvent {
	public int target;

	@Override
	public final void reset() {
		super.reset();
		target = 0;
	}

	@Override
	public final Object getType() {
		return GameEventType.START_GAME;
	}
}
