/*
 * Milliseconds since class initialisation, taken from the monotonic nanoTime clock.
 */
package com.galtara.popper;

public final class SessionClock {
	private static final long start = System.nanoTime();

	public static long getElapsedMillis() {
		return (System.nanoTime() - start) / 1000000L;
	}
}
