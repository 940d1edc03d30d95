// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

/**
 * Handles only touch events; libGDX's InputListener also routes mouse, scroll and key events.
 */
public class InputListener implements EventListener {
	public boolean handle(InputEvent event) {
		float[] p = { event.stageX, event.stageY };
		event.listenerActor.stageToLocal(p);
		switch (event.type) {
		case touchDown:
			return touchDown(event, p[0], p[1], event.pointer, event.button);
		case touchUp:
			touchUp(event, p[0], p[1], event.pointer, event.button);
			break;
		default:
			touchDragged(event, p[0], p[1], event.pointer);
		}
		return true;
	}

	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
		return false;
	}

	public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
	}

	public void touchDragged(InputEvent event, float x, float y, int pointer) {
	}
}
