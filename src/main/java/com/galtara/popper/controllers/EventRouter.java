/*
 * Routes game events to popups registered per PopupEvent subclass. onEvent tests the event against
 * every registered class, so a registration under a supertype also matches, and several popups can
 * respond to one event. Each matching popup is added as a child actor before it handles the event.
 */
package com.galtara.popper.controllers;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.galtara.popper.popup.Popup;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.PopupEvent;

import java.util.HashMap;
import java.util.Map;

public final class EventRouter extends Group implements EventListener {

	private Map<Class<? extends PopupEvent>, Popup> handlers = new HashMap<Class<? extends PopupEvent>, Popup>();

	public final void register(Class<? extends PopupEvent> eventClass, Popup popup) {
		// Registering again for the same class replaces the earlier popup.
		handlers.put(eventClass, popup);
	}

	@Override
	public final void onEvent(Object event) {
		final GameEvent gameEvent = (GameEvent) event;
		for (Class<? extends PopupEvent> eventClass : handlers.keySet()) {
			if (eventClass.isInstance(gameEvent)) {
				addActor(handlers.get(eventClass));
				handlers.get(eventClass).handleEvent(gameEvent);
			}
		}
	}
}
