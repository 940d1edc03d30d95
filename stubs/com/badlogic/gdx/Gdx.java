// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public class Gdx {
	public static Application app, a;
	public static Graphics graphics;
	public static Input d;
	public static Files e;
	public static Net f, net;
	public static Audio audio;
}
