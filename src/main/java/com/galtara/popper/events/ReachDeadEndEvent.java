package com.galtara.popper.events;

import com.galtara.util.events.BaseEvent;

public class ReachDeadEndEvent extends BaseEvent {
	/**
	 * Counters carried by a REACH_DEAD_END event, filled in by the sender.
	 */
	public int moves, backtracks, visited, remaining, total;

	@Override
	public final void reset() {
		this.moves = 0;
		this.backtracks = 0;
		this.visited = 0;
		this.remaining = 0;
		this.total = 0;
	}

	@Override
	public final Object getType() {
		return PopperEventType.REACH_DEAD_END;
	}
}
