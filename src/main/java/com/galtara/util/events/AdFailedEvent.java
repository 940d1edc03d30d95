/*
 * Ad event that identifies itself by the FAILED ads event type.
 */
package com.galtara.util.events;

public final class AdFailedEvent extends AdEvent {
	@Override
	public Object getType() {
		return AdsEventType.FAILED;
	}
}
