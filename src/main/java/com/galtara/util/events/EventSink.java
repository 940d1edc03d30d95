/*
 * Anything that accepts events of type E through post, as EventBus does.
 */
package com.galtara.util.events;

public interface EventSink<E> {
	void post(E event);
}
