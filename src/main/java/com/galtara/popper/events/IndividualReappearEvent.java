/*
 * Reports one reappearance at posX and posY together with a count. reset zeroes all three, and
 * getType reports INDIVIDUAL_REAPPEAR.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseEvent;

public class IndividualReappearEvent extends BaseEvent {
	public float posX, posY;
	public int count;
	
	@Override
	public final void reset() {
		posX = 0;
		posY = 0;
		count = 0;
	}
	
	@Override public final Object getType() {
		return PopperEventType.INDIVIDUAL_REAPPEAR;
	}
}
