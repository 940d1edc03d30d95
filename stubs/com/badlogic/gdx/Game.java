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

	public Screen getScreen() { return current; }

	public void render() { if (current != null) current.render(Gdx.graphics.getDeltaTime()); }

	public void resize(int width, int height) { if (current != null) current.resize(width, height); }

	public void pause() { if (current != null) current.pause(); }

	public void resume() { if (current != null) current.resume(); }

	public void dispose() { if (current != null) current.hide(); }
}
