/*
 * Contract for events that report both a level number and a type.
 */
package com.galtara.util.events;

public interface LevelEvent {
	int getLevel();

	Object getType();
}
