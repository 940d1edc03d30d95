package com.galtara.popper.events;

import com.galtara.util.events.BaseEvent;

/**
 * Data-free signal that empty columns closed up.
 */
public class ShiftEvent extends BaseEvent {

	@Override
	public final void reset() {
	}

	@Override
	public final Object getType() {
		return PopperEventType.SHIFT;
	}

}
