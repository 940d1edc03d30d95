/*
 * Handles the buy button on the hammer popup: when the coin spend succeeds it adds eight to the
 * stored hammer count, saves it at once, posts a count update event and closes the popup.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.events.HammerCountUpdateEvent;
import com.galtara.popper.popper.PopperGame;
import com.galtara.shop.CoinManager;
import com.galtara.util.events.EventPool;

final class BuyHammerClickListener extends ClickListener
{
	final HammerPopup popup;
	
	BuyHammerClickListener(final HammerPopup parent) {
		this.popup = parent;
	}
	
	@Override
	public final void clicked() {
		// When spendCoins returns false, nothing changes and the popup stays open.
		if (CoinManager.spendCoins()) {
            final PopperGame game = (PopperGame) this.popup.game;
            // a purchase grants eight more hammers
            PopperPrefs.getPrefs().putInteger("LEFT_HAMMER_COUNT_KEY", PopperGame.getLeftHammerCount()+8).flush();
            game.eventBus.post(EventPool.obtain(HammerCountUpdateEvent.class));
			this.popup.hide();
		}
	}
}
