/*
 * Contract for a type able to report an int count.
 */
package com.galtara.util.events;

public interface CountableEvent {
	int getCount();
}
