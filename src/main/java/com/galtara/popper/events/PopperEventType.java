/*
 * Event kinds that the event classes here return from getType.
 */
package com.galtara.popper.events;

public enum PopperEventType {
	START_GAME,
	
	UNDO,
	
	UNDO_COUNT_UPDATE,
	
	HAMMER_COUNT_UPDATE,
	
	SHIFT,
	
	INDIVIDUAL_REAPPEAR,
	BATCH_REAPPEAR,
	
	/** game events */
	REACH_TARGET,
	REACH_DEAD_END,
}
