/*
 * On each act call, aims its WobbleAction at the actor it is attached to, and finishes when the
 * wobble does.
 */
package com.galtara.popper.effects;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.galtara.effects.Effects;

public final class ButtonHighlight extends Action {
	private final Effects.WobbleAction wobble = new Effects.WobbleAction();

	@Override
	public final boolean act(float delta) {
		wobble.setTarget(actor);
		return wobble.act(delta);
	}
}
