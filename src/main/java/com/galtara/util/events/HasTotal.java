/*
 * Contract for a type able to report an int total.
 */
package com.galtara.util.events;

public interface HasTotal {
	int getTotal();
}
