/*
 * Builds the undo offer popup: buy, end-game and plus-coins buttons, a coin counter that follows
 * CoinManager, and a watch-ad button that is added only after the ad load reports back. Clicks go
 * to small listener classes that call back into this popup. hide unregisters the coin listener
 * before it takes the popup down.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.galtara.effects.Effects;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.core.BaseGame;
import com.galtara.popper.gui.CounterLabel;
import com.galtara.popper.gui.PressEffect;
import com.galtara.services.Ads;
import com.galtara.shop.CoinManager;

public final class UndoPopup extends SizedPopup
{
	/**
	 * Set in buildContent and cleared in hide, so the listener is removed from CoinManager at most
	 * once for each registration.
	 */
	private CoinManager.CoinListener coinsTicker;

    public UndoPopup(BaseGame game) {
        super(game, "popups/undo/bg");
    }

	@Override
    protected final void buildContent(final Group content) {
		final Image buyButton     = new Image(Assets.skin.getRegion("popups/undo/buy-btn"   ));
		final Image endGameButton = new Image(Assets.skin.getRegion("popups/undo/end-game-btn"   ));
		final Image watchAdButton = new Image(Assets.skin.getRegion("popups/undo/watch-ad-btn"));
		final Image plusCoinsButton = new Image(Assets.skin.getRegion("popups/plus_coins_btn"));
		
		buyButton.setPosition(300, 500);
		buyButton.setOrigin(Align.center);
		
		PressEffect.attach(buyButton);
		
		endGameButton.setPosition(70, 500);
		endGameButton.setOrigin(Align.center);
		
        PressEffect.attach(endGameButton);
		
	
        watchAdButton.setPosition(170,580);
		watchAdButton.setOrigin(Align.center);
		
		PressEffect.attach(watchAdButton);

		plusCoinsButton.setPosition(345, 155);
		PressEffect.attach(plusCoinsButton);
        plusCoinsButton.setOrigin(Align.center);
		plusCoinsButton.addAction(Actions.forever(new Effects.WobbleAction()));

		final Label.LabelStyle style = new Label.LabelStyle();
		style.font = Assets.getFont(GameConfig.COINS_FONT);

		final CounterLabel coinsLabel = new CounterLabel((int)CoinManager.getCoins(), style);
		// pack sizes the label to the starting balance, so the centring below uses its real width.
		// A width of 60 gives x 210, centred on 240.
		coinsLabel.pack();
		coinsLabel.setValue((int)CoinManager.getCoins());
		coinsLabel.setPosition(240 - coinsLabel.getWidth() / 2.0f, 160);
		// From here on, every coin change re-counts the label until hide removes this listener.
		this.coinsTicker = new UndoCoinsTicker(this, coinsLabel);
		CoinManager.addListener(this.coinsTicker);

		content.addActor(buyButton);
		content.addActor(endGameButton);
		content.addActor(plusCoinsButton);
		content.addActor(coinsLabel);
		
		buyButton.addListener(new BuyUndoClickListener(this));
		plusCoinsButton.addListener(new OpenShopFromUndoListener(this));
		endGameButton.addListener(new CloseUndoListener(this));
        // The watch-ad button gets its listener now but is not yet in content.
        watchAdButton.addListener(new UndoWatchAdClickListener(this, watchAdButton, content));
		
        // the watch-ad button is only added once an ad is available
        Ads.load("admob", new UndoAdLoadCallback(this, content, watchAdButton));
	}
	
	@Override
	public final void hide() {
		// Unregistering first stops coin updates to a label that is leaving the stage. Setting the
		// field to null makes a second hide skip this step.
		if (this.coinsTicker != null) {
			CoinManager.removeListener(this.coinsTicker);
			this.coinsTicker = null;
		}
        // remove() is called only while the popup is showing, so a repeated hide does not call it again.
        if (super.isShowing()) {
            super.remove();
        }
		super.hide();
	}
}
