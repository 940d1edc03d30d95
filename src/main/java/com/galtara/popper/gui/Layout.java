package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

public final class Layout {
	/**
	 * Centres the actor on (x, y) and puts its origin at its centre, so a panel scaled in from 0
	 * grows from that point.
	 */
	public static void placeAt(Actor actor, float x, float y) {
		actor.setPosition(x - actor.getWidth() / 2, y - actor.getHeight() / 2);
		actor.setOrigin(Align.center);
	}
}
