/*
 * Carries no data and signals HAMMER_COUNT_UPDATE; reset has nothing to clear.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseEvent;

public class HammerCountUpdateEvent extends BaseEvent {

	@Override
	public final void reset() {
	}

	@Override
	public final Object getType() {
		return PopperEventType.HAMMER_COUNT_UPDATE;
	}

}
