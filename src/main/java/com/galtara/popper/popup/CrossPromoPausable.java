package com.galtara.popper.popup;

import com.badlogic.gdx.LifecycleListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.galtara.popper.game.GameHost;

/** Once the player is back in the game, the promotion takes touches again. */
final class CrossPromoPausable implements LifecycleListener {
	final CrossPromotionPopup popup;

	CrossPromoPausable(CrossPromotionPopup popup, GameHost game) {
		this.popup = popup;
	}

	@Override
	public final void pause() {
	}

	@Override
	public final void resume() {
		popup.touchable = Touchable.enabled;
	}

	@Override
	public final void dispose() {
	}
}
