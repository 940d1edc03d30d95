// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import java.util.ArrayList;
import java.util.List;

/**
 * Touches bubble from the hit actor up through its parents with no capture phase, unlike libGDX's
 * Stage.
 */
public class Stage implements InputProcessor {
	private record Focus(EventListener listener, Actor actor, int pointer) {
	}

	private final Group root = new Group();
	private final List<Focus> focus = new ArrayList<>();

	public Stage() {
		root.stage = this;
	}

	public Group getRoot() {
		return root;
	}

	public void addActor(Actor actor) {
		root.addActor(actor);
	}

	public void act(float delta) {
		root.act(delta);
	}

	public void draw() {
		if (root.visible) root.draw(Gdx.graphics.getBatch(), 1);
	}

	public boolean touchDown(int screenX, int screenY, int pointer, int button) {
		InputEvent event = event(InputEvent.Type.touchDown, screenX, screenY, pointer, button);
		float[] p = { event.stageX, event.stageY };
		root.parentToLocal(p);
		boolean handled = false;
		for (Actor actor = root.hit(p[0], p[1]); actor != null; actor = actor.parent) {
			for (EventListener listener : actor.listeners.toArray(new EventListener[0])) {
				event.listenerActor = actor;
				if (listener.handle(event)) {
					handled = true;
					focus.add(new Focus(listener, actor, pointer));
				}
			}
		}
		return handled;
	}

	public boolean touchUp(int screenX, int screenY, int pointer, int button) {
		return toFocus(event(InputEvent.Type.touchUp, screenX, screenY, pointer, button));
	}

	public boolean touchDragged(int screenX, int screenY, int pointer) {
		return toFocus(event(InputEvent.Type.touchDragged, screenX, screenY, pointer, 0));
	}

	/**
	 * Always false here; libGDX's Stage sends the key to its keyboard focus actor.
	 */
	public boolean keyDown(int keycode) {
		return false;
	}

	private static InputEvent event(InputEvent.Type type, int screenX, int screenY, int pointer, int button) {
		InputEvent event = new InputEvent();
		event.type = type;
		event.stageX = screenX;
		// Only flips Y by the window height; libGDX's Stage unprojects through its viewport.
		event.stageY = Gdx.graphics.getHeight() - screenY;
		event.pointer = pointer;
		event.button = button;
		return event;
	}

	private boolean toFocus(InputEvent event) {
		boolean handled = false;
		for (Focus held : focus.toArray(new Focus[0])) {
			if (held.pointer != event.pointer) continue;
			if (event.type == InputEvent.Type.touchUp) focus.remove(held);
			event.listenerActor = held.actor;
			held.listener.handle(event);
			handled = true;
		}
		return handled;
	}
}
