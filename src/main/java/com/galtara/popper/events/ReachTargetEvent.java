package com.galtara.popper.events;

import com.galtara.util.events.BaseEvent;

public class ReachTargetEvent extends BaseEvent {
	/**
	 * Row and column of the reached target; both are zero after reset.
	 */
	public int row, col;

	@Override
	public final void reset() {
		this.row = 0;
		this.col = 0;
	}

	@Override
	public final Object getType() {
		return PopperEventType.REACH_TARGET;
	}
}
