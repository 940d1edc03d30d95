package com.galtara.util.events;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * One free list per event class. An event comes out reset; the bus gives it back after delivering
 * it, so a posted event must not be kept or posted again.
 */
public final class EventPool {
	private static final Map<Class<?>, ArrayDeque<Event>> free = new HashMap<Class<?>, ArrayDeque<Event>>();

	public static <T extends Event> T obtain(Class<T> type) {
		ArrayDeque<Event> events = free.get(type);
		Event event = events == null ? null : events.poll();
		if (event == null) {
			try {
				event = type.getDeclaredConstructor().newInstance();
			} catch (ReflectiveOperationException e) {
				throw new IllegalArgumentException(type.getName(), e);
			}
		}
		// Reset on the way out, so a holder of a delivered event still reads its values until the
		// instance is handed out again.
		event.reset();
		return type.cast(event);
	}

	static void free(Event event) {
		ArrayDeque<Event> events = free.get(event.getClass());
		if (events == null) {
			events = new ArrayDeque<Event>();
			free.put(event.getClass(), events);
		}
		if (!events.contains(event)) {
			events.push(event);
		}
	}
}
