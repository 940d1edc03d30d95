/*
 * Holds a count alongside the base counter state; reset clears the base state, then zeroes count.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseCounterEvent;

public class CounterEvent extends BaseCounterEvent {
	public int count;

	@Override
	public final void reset() {
		super.reset();
		count = 0;
	}
}
