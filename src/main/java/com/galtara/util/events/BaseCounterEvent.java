/*
 * Event whose type is null unless a subclass overrides getType.
 */
package com.galtara.util.events;

public class BaseCounterEvent extends BaseEvent {
	@Override
	public Object getType() {
		return null;
	}
}
