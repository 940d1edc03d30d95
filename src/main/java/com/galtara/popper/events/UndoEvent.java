/*
 * Carries no data and signals UNDO; reset has nothing to clear.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseEvent;

public class UndoEvent extends BaseEvent {

	@Override
	public final void reset() {		
	}

	@Override
	public final Object getType() {
		return PopperEventType.UNDO;
	}

}
