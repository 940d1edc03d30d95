/*
 * Ad event that identifies itself by the NO_FILL ads event type.
 */
package com.galtara.util.events;

public final class AdNoFillEvent extends AdEvent {
	@Override
	public Object getType() {
		return AdsEventType.NO_FILL;
	}
}
