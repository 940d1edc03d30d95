/*
 * Root of pooled events; create takes an already reset instance from EventPool.
 */
package com.galtara.util.events;

public abstract class Event {
	public abstract Object getType();

	public void reset() {
	}

	public static <T extends Event> T create(Class<T> type) {
		return EventPool.obtain(type);
	}
}
