/*
 * WIN_GAME event that is also a popup and countable event. Its count is the level it was won on.
 * PopperGame posts it at a dead end when the score is at or above the target.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseLevelEvent;
import com.galtara.util.events.CountableEvent;
import com.galtara.util.events.GameEventType;
import com.galtara.util.events.PopupEvent;

public class WinGameEvent extends BaseLevelEvent implements CountableEvent, PopupEvent {
	@Override
	public final int getCount() {
		return level;
	}

	@Override
	public final Object getType() {
		return GameEventType.WIN_GAME;
	}
}
