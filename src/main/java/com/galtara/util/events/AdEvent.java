/*
 * Ad event that also clears its ad type on reset.
 */
package com.galtara.util.events;

abstract class AdEvent extends BaseLevelEvent {
	public String adType;

	@Override
	public final void reset() {
		super.reset();
		adType = null;
	}
}
