/*
 * Type tags for game events such as restart, score reset and score update.
 */
package com.galtara.util.events;

public enum GameEventType {
	WIN_GAME,
	RESTART,
	EXIT_GAME,
	START_GAME,
	RESET_SCORE,
	UPDATE_SCORE,
}
