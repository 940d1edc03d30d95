/*
 * Carries taken, undone, spent and total counts. reset clears the base stats first, and getTotal
 * exposes total through HasTotal.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseStatsEvent;
import com.galtara.util.events.HasTotal;

public class StatsEvent extends BaseStatsEvent implements HasTotal {
	public int taken, undone, spent, total;
	
	@Override
	public final void reset() {
		super.reset();
		taken = 0;
		undone = 0;
		spent = 0;
		total = 0;
	}

	@Override
	public final int getTotal() {
		return total;
	}
}
