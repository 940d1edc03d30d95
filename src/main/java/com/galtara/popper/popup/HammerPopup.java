package com.galtara.popper.popup;

import com.galtara.effects.Effects;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.core.BaseGame;
import com.galtara.popper.gui.CounterLabel;
import com.galtara.popper.gui.PressEffect;
import com.galtara.services.Ads;
import com.galtara.shop.CoinManager;

/**
 * Offers more hammers for coins, an ad button, a way into the shop, and an end-game button.
 */
public final class HammerPopup extends SizedPopup
{
	private CoinManager.CoinListener coinsTicker;

    public HammerPopup(BaseGame game) {
        // Uses the same background as UndoPopup.
        super(game, "popups/undo/bg");
    }

	@Override
    protected final void buildContent(final com.badlogic.gdx.scenes.scene2d.Group content) {
		final com.badlogic.gdx.scenes.scene2d.ui.c buyButton     = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.skin.a("popups/undo/buy-btn"   ));
		final com.badlogic.gdx.scenes.scene2d.ui.c endGameButton = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.skin.a("popups/undo/end-game-btn"   ));
		final com.badlogic.gdx.scenes.scene2d.ui.c watchAdButton = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.skin.a("popups/undo/watch-ad-btn"));
		final com.badlogic.gdx.scenes.scene2d.ui.c plusCoinsButton = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.skin.a("popups/plus_coins_btn"));
		
		buyButton.a(300, 500);
		buyButton.h();
		
		PressEffect.attach(buyButton);
		
		endGameButton.a(70, 500);
		endGameButton.h();
		
        PressEffect.attach(endGameButton);
		
	
        watchAdButton.a(170,580);
		watchAdButton.h();
		
		PressEffect.attach(watchAdButton);

		plusCoinsButton.a(345, 155);
		PressEffect.attach(plusCoinsButton);
        plusCoinsButton.h();
		plusCoinsButton.a(com.badlogic.gdx.scenes.scene2d.a.a.a(new Effects.WobbleAction()));

		final com.badlogic.gdx.scenes.scene2d.ui.d.a style = new com.badlogic.gdx.scenes.scene2d.ui.d.a();
		style.a = Assets.getFont(GameConfig.COINS_FONT);

		// Coin totals are long. The int cast wraps balances above 2,147,483,647.
		final CounterLabel coinsLabel = new CounterLabel((int)CoinManager.getCoins(), style);
		coinsLabel.l();
		coinsLabel.setValue((int)CoinManager.getCoins());
		coinsLabel.a(240 - coinsLabel.e() / 2.0f, 160);
		// Kept in a field so hide can unregister it from CoinManager.
		this.coinsTicker = new HammerCoinsTicker(this, coinsLabel);
		CoinManager.addListener(this.coinsTicker);

		content.b(buyButton);
		content.b(endGameButton);
		content.b(plusCoinsButton);
		content.b(coinsLabel);
		
		buyButton.a(new BuyHammerClickListener(this));
		plusCoinsButton.a(new OpenShopFromHammerListener(this));
		endGameButton.a(new CloseHammerListener(this));
        // watchAdButton is not passed to content here. HammerAdLoadCallback does that, on either
        // onLoaded or onError.
        watchAdButton.a(new HammerWatchAdClickListener(this, watchAdButton, content));
		
        // the watch-ad button is only added once an ad is available
        Ads.load("admob", new HammerAdLoadCallback(this, content, watchAdButton));
	}
	
	@Override
	public final void hide() {
		// Nulling the field makes a second hide skip the removal.
		if (this.coinsTicker != null) {
			CoinManager.removeListener(this.coinsTicker);
			this.coinsTicker = null;
		}
        // o_ is called only while the popup is showing, so a repeated hide does not call it again.
        if (super.isShowing()) {
            super.o_();
        }
		super.hide();
	}
}
