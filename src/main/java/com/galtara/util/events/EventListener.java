/*
 * Callback that the event bus calls once per listener for each event.
 */
package com.galtara.util.events;

public interface EventListener {
	void onEvent(Object event);
}
