// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public abstract class Game implements ApplicationListener {
	private Screen current;

	public void setScreen(Screen screen) {
		if (current != null) current.hide();
		current = screen;
		if (screen != null) {
			screen.show();
			screen.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		}
	}

	public Screen f() { return current; }

	public void render() { if (current != null) current.render(Gdx.graphics.getDeltaTime()); }

	public void resize(int width, int height) { if (current != null) current.resize(width, height); }

	public void c() { if (current != null) current.a(); }

	public void d() { if (current != null) current.b(); }

	public void e() { if (current != null) current.hide(); }
}
