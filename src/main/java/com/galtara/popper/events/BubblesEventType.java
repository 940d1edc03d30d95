/*
 * Event-type keys, with the single constant INDIVIDUAL_DIE.
 */
package com.galtara.popper.events;

public enum BubblesEventType {
	INDIVIDUAL_DIE,
}
