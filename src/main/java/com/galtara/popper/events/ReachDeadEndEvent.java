/*
 * Reports a dead end with moves, score, target, remaining and total; reset zeroes all five, and
 * getType returns REACH_DEAD_END.
 */
package com.galtara.popper.events;

import com.galtara.util.events.BaseEvent;

public class ReachDeadEndEvent extends BaseEvent {
	public int moves, score, target, remaining, total;

	@Override
	public final void reset() {
		this.moves = 0;
		this.score = 0;
		this.target = 0;
		this.remaining = 0;
		this.total = 0;
	}

	@Override
	public final Object getType() {
		return PopperEventType.REACH_DEAD_END;
	}
}
