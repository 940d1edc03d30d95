/*
 * Ad event that identifies itself by the SKIPPED ads event type.
 */
package com.galtara.util.events;

public final class AdSkippedEvent extends AdEvent {
	@Override
	public Object getType() {
		return AdsEventType.SKIPPED;
	}
}
