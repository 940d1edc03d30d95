package com.galtara.util.events;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * Delivers each event to every listener in registration order. An event posted during a delivery
 * waits until the current one has reached every listener.
 */
public final class EventBus<E> implements EventSink<E> {
	private final List<EventListener> listeners = new ArrayList<EventListener>();
	private final ArrayDeque<E> queue = new ArrayDeque<E>();
	private boolean delivering;

	public void register(Object listener) {
		listeners.add((EventListener) listener);
	}

	@Override
	public void post(E event) {
		queue.add(event);
		if (delivering) {
			return;
		}
		delivering = true;
		try {
			while (!queue.isEmpty()) {
				E next = queue.poll();
				for (EventListener listener : listeners.toArray(new EventListener[0])) {
					listener.onEvent(next);
				}
				if (next instanceof Event) {
					EventPool.free((Event) next);
				}
			}
		} finally {
			delivering = false;
		}
	}
}
