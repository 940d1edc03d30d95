/*
 * Ad event that identifies itself by the SHOWED ads event type.
 */
package com.galtara.util.events;

public final class AdShowedEvent extends AdEvent {
	@Override
	public Object getType() {
		return AdsEventType.SHOWED;
	}
}
