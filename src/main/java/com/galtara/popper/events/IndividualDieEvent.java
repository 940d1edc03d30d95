/*
 * Reports one bubble dying at a position: active flag, posX and posY, and the bubble type. reset
 * clears all four fields, and getType reports INDIVIDUAL_DIE from BubblesEventType rather than
 * from PopperEventType.
 */
package com.galtara.popper.events;

import com.galtara.popper.Bubble;
import com.galtara.util.events.BaseEvent;

public class IndividualDieEvent extends BaseEvent {
	public boolean active;
	public float posX, posY;
	
	public Bubble.Type type;
	
	@Override
	public final void reset() {
		type = null;
		active = false;
		posX = 0;
		posY = 0;
	}
	
	@Override public final Object getType() {
		return BubblesEventType.INDIVIDUAL_DIE;
	}
}
