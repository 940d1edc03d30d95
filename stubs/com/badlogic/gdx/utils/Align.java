// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

public class Align {
	public static final int center = 1;
}
