// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public class Gdx {
	public static Application app;
	public static Graphics graphics;
	public static Input input;
	public static Files files;
	public static Net net;
	public static Audio audio;
}
