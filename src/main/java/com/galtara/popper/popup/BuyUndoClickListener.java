/*
 * Handles the buy button on the undo popup: after a successful coin spend it adds eight to the
 * stored undo count, flushes it, posts an update event and hides the popup.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.events.UndoCountUpdateEvent;
import com.galtara.popper.popper.PopperGame;
import com.galtara.shop.CoinManager;
import com.galtara.util.events.EventPool;

final class BuyUndoClickListener extends ClickListener
{
	final UndoPopup popup;
	
	BuyUndoClickListener(final UndoPopup parent) {
		this.popup = parent;
	}
	
	@Override
	public final void clicked() {
		// A false result from spendCoins leaves the count and the popup as they were.
		if (CoinManager.spendCoins()) {
            final PopperGame game = (PopperGame) this.popup.game;
            // a purchase grants eight more undos
            PopperPrefs.getPrefs().putInteger("LEFT_UNDO_COUNT_KEY", PopperGame.getLeftUndoCount()+8).flush();
            game.eventBus.post(EventPool.obtain(UndoCountUpdateEvent.class));
			this.popup.hide();
		}
	}
}
