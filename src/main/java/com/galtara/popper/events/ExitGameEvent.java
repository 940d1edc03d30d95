/*
 * EXIT_GAME level event, also a popup event; PopperGame posts it from onBack.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseLevelEvent;
import com.galtara.util.events.GameEventType;
import com.galtara.util.events.PopupEvent;

public class ExitGameEvent extends BaseLevelEvent implements PopupEvent {
	@Override
	public final Object getType() {
		return GameEventType.EXIT_GAME;
	}
}
