/*
 * Type tags that the ad event classes return from getType.
 */
package com.galtara.util.events;

public enum AdsEventType {
	PROCESSING,
	SHOWED,
	FAILED,
	SKIPPED,
	NO_FILL,
}
