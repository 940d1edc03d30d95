// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

public class f extends InputListener {
	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return a(event, x, y, pointer, button);
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
		b(event, x, y, pointer, button);
	}

	public boolean a(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void b(InputEvent event, float x, float y, int pointer, int button) {
	}
}
