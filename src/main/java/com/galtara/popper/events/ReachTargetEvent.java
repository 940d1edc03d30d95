package com.galtara.popper.events;

import com.galtara.util.events.BaseEvent;

public class ReachTargetEvent extends BaseEvent {
	/**
	 * Score and target score when the target is reached; both are zero after reset.
	 */
	public int score, target;

	@Override
	public final void reset() {
		this.score = 0;
		this.target = 0;
	}

	@Override
	public final Object getType() {
		return PopperEventType.REACH_TARGET;
	}
}
