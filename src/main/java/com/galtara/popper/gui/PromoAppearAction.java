package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.utils.Align;

/** Grows the promotion's image from nothing to its full size around its centre. */
final class PromoAppearAction extends Action {
	static final float DURATION = 0.3f;

	final ShowCrossPromoTask task;
	float time;

	PromoAppearAction(ShowCrossPromoTask task) {
		this.task = task;
	}

	@Override
	public final boolean act(float delta) {
		time = Math.min(time + delta, DURATION);
		task.promoButton.setOrigin(Align.center);
		task.promoButton.setScale(time / DURATION);
		return time == DURATION;
	}
}
