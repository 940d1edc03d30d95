package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.Actor;

public final class Layout {
	/**
	 * Centres the actor on (x, y) and puts its origin at its centre, so a panel scaled in from 0
	 * grows from that point.
	 */
	public static void placeAt(Actor actor, float x, float y) {
		actor.a(x - actor.e() / 2, y - actor.f() / 2);
		actor.h();
	}
}
