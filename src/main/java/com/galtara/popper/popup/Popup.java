package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.galtara.popper.game.GameHost;
import com.galtara.util.events.GameEvent;

public abstract class Popup extends Group {
	
	protected GameHost game;
	public Popup(GameHost game) {
		super();
		this.game = game;
	}
	
	/**
	 * Subclasses must accept null here, since showImmediately passes null rather than an event.
	 */
	public abstract void handleEvent(GameEvent e);
	
	/** handles the popup with a null event instead of a triggering one */
	public void showImmediately() {
		handleEvent(null);
	}
}
