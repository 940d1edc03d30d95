/*
 * Event base whose obtain, like Event.create, draws a reset instance from EventPool.
 */
package com.galtara.util.events;

public abstract class GameEvent extends Event {
	public static <T extends GameEvent> T obtain(Class<T> type) {
		return EventPool.obtain(type);
	}
}
