// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

public abstract class b {
	public abstract void f(float scale);

	public abstract void b(float r, float g, float b, float a);
}
