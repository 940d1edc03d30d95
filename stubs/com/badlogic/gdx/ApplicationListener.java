// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public interface ApplicationListener {
	void a();

	void resize(int width, int height);

	void render();

	void c();

	void d();

	void e();
}
