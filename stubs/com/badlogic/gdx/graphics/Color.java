// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.graphics;

public class Color {
	public static final Color WHITE = new Color(1, 1, 1, 1);
	public static final Color c = WHITE, b = new Color(1, 1, 0, 1);
	// the blue channel can't be named b: the static b above holds that name
	public float r, g, blue, a;

	public Color(float r, float g, float blue, float a) {
		this.r = r;
		this.g = g;
		this.blue = blue;
		this.a = a;
	}
}
