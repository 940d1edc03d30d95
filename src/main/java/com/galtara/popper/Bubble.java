/*
 * Six bubble colours; board value n is the constant at ordinal n-1.
 */
package com.galtara.popper;

public final class Bubble {
	public enum Type {
		RED,
		GREEN,
		BLUE,
		PINK,
		ORANGE,
		YELLOW,
	}
}
