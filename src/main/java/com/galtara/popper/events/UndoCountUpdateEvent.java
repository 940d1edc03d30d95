/*
 * Carries no data and signals UNDO_COUNT_UPDATE; reset has nothing to clear.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseEvent;

public class UndoCountUpdateEvent extends BaseEvent {

	@Override
	public final void reset() {
	}

	@Override
	public final Object getType() {
		return PopperEventType.UNDO_COUNT_UPDATE;
	}

}
