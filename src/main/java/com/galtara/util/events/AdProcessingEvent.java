/*
 * Ad event that identifies itself by the PROCESSING ads event type.
 */
package com.galtara.util.events;

public final class AdProcessingEvent extends AdEvent {
	@Override
	public Object getType() {
		return AdsEventType.PROCESSING;
	}
}
