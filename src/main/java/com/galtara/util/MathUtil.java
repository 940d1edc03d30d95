/*
 * Float helpers: a random angle in [0, 2π) radians, and a sine.
 */
package com.galtara.util;

public final class MathUtil {
	public static float randomOffset() {
		return (float) (Math.random() * 2.0 * Math.PI);
	}

	public static float sine(float radians) {
		return (float) Math.sin(radians);
	}
}
