package com.galtara.popper.popup;

import com.galtara.effects.ButtonFeedback;
import com.galtara.effects.Effects;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.gui.CounterLabel;
import com.galtara.shop.CoinManager;
import com.galtara.shop.ShopItem;
import com.galtara.shop.ShopItems;

/**
 * Coin shop: six coin packs in a scroll pane, a live coin counter, and a loading layer that is
 * shown while a purchase is pending.
 */
public final class ShopPopup extends SizedPopup {
    CoinManager.CoinListener coinsTicker;
    com.badlogic.gdx.scenes.scene2d.ui.c backgroundLayer;
    com.badlogic.gdx.scenes.scene2d.ui.c loadingSpinner;
    
    public ShopPopup() {
        // The base receives null for the game, so nothing here can use one.
        super(null, "popups/shop/bg");
        
        this.backgroundLayer = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.skin.a("layer_background"));
        this.backgroundLayer.b(GameConfig.WIDTH, GameConfig.HEIGHT);
        this.backgroundLayer.b(1.0f, 1.0f, 1.0f, 0.0f);
        
        this.loadingSpinner = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.atlas.a("misc/loading"));
        this.loadingSpinner.h();
        // The spinner is offset from the game size by half of its e() and f(). For example, a
        // WIDTH of 480 and an e() of 64 give 208.
        this.loadingSpinner.a((GameConfig.WIDTH - this.loadingSpinner.e()) / 2.0f,
                              (GameConfig.HEIGHT - this.loadingSpinner.f()) / 2.0f);
    }

    /**
     * Builds the tile for one pack id. If ShopItems.getItem returns null, reading texturePath
     * throws NullPointerException.
     */
    private com.badlogic.gdx.scenes.scene2d.e createCoinItem(final String id) {
        final ShopItem item = ShopItems.getItem(id);
        final com.badlogic.gdx.scenes.scene2d.e group = new com.badlogic.gdx.scenes.scene2d.e();
        final com.badlogic.gdx.scenes.scene2d.ui.c image = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.skin, item.texturePath);
        group.b(image);
        group.b(image.e(), image.f());
        group.c(group.e() / 2.0f, group.f() / 2.0f);
        ButtonFeedback.attach(group);
        
        // The listener keeps both the id and the item, so a click starts the purchase of exactly
        // this pack.
        group.a(new ShopItemClickListener(this, id, item));
        
        return group;
    }
    
    @Override
    protected final void buildContent(final com.badlogic.gdx.scenes.scene2d.Group content) {
        final com.badlogic.gdx.scenes.scene2d.ui.d.a style = new com.badlogic.gdx.scenes.scene2d.ui.d.a();
        style.a = Assets.getFont(GameConfig.COINS_FONT);
        
        // Coin totals are long. The int cast keeps only the low 32 bits, so a balance above
        // 2,147,483,647 shows wrapped.
        final CounterLabel coinsLabel = new CounterLabel((int)CoinManager.getCoins(), style);
        coinsLabel.l();
        coinsLabel.setValue((int)CoinManager.getCoins());
        coinsLabel.a(240.0f - coinsLabel.e() / 2.0f, 80.0f);
        // This is registered on every build and removed only in hide, so each build must be
        // matched by a hide.
        this.coinsTicker = new ShopCoinsTicker(this, coinsLabel);
        CoinManager.addListener(coinsTicker);
        
        final com.badlogic.gdx.scenes.scene2d.ui.c backButton = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.skin.a("popups/shop/back_btn"));
        backButton.h();
        ButtonFeedback.attach(backButton);
        backButton.a((super.getBgWidth() - backButton.e()) / 2.0f, 600.0f);
        backButton.a(new ShopBackClickListener(this));
        
        content.b(coinsLabel);
        
        final com.badlogic.gdx.scenes.scene2d.e coinsGroup = new com.badlogic.gdx.scenes.scene2d.e();
        final com.badlogic.gdx.scenes.scene2d.e xsmall = this.createCoinItem("coins.xsmall");
        coinsGroup.b(xsmall);
        final com.badlogic.gdx.scenes.scene2d.e small = this.createCoinItem("coins.small");
        // Each pack sits one more step of xsmall.f() + 2 from the first. With f() at 100, the
        // offsets are 102, 204, 306, 408 and 510. Every step uses xsmall, so the packs are
        // expected to match its size.
        small.c((xsmall.f() + 2) * 1);
        coinsGroup.b(small);
        final com.badlogic.gdx.scenes.scene2d.e normal = this.createCoinItem("coins.normal");
        normal.c((xsmall.f() + 2) * 2);
        coinsGroup.b(normal);
        final com.badlogic.gdx.scenes.scene2d.e large = this.createCoinItem("coins.large");
        large.c((xsmall.f() + 2) * 3);
        coinsGroup.b(large);
        final com.badlogic.gdx.scenes.scene2d.e xlarge = this.createCoinItem("coins.xlarge");
        xlarge.c((xsmall.f() + 2) * 4);
        coinsGroup.b(xlarge);
        final com.badlogic.gdx.scenes.scene2d.e xxlarge = this.createCoinItem("coins.xxlarge");
        xxlarge.c((xsmall.f() + 2) * 5);
        coinsGroup.b(xxlarge);
        // The size comes from the first pack and from the last pack's j_3 plus f(). It must
        // therefore come after the last offset is set.
        coinsGroup.b(xsmall.e(), xxlarge.j_3 + xxlarge.f());
        
        // each item starts hidden and pulses in, one after another
        final com.badlogic.gdx.scenes.scene2d.e[] items = { xsmall, small, normal, large, xlarge, xxlarge };
        // Starts are 0.07 apart: 0.2, 0.27, 0.34, 0.41, 0.48 and 0.55 for the six packs.
        float delay = 0.2f;
        for (final com.badlogic.gdx.scenes.scene2d.e item : items) {
            item.f(0.0f);
            final com.badlogic.gdx.scenes.scene2d.a.d delayAction = com.badlogic.gdx.scenes.scene2d.a.a.a(delay);
            final Effects.SincPulseAction pulse = new Effects.SincPulseAction();
            final com.badlogic.gdx.scenes.scene2d.a.n action = com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.n.class);
            // The delay goes in ahead of the pulse, so each pulse waits its turn.
            action.a(delayAction);
            action.a(pulse);
            item.a(action);
            delay += 0.07f;
        }
        
        final com.badlogic.gdx.scenes.scene2d.ui.e.a scrollStyle = new com.badlogic.gdx.scenes.scene2d.ui.e.a();
        scrollStyle.e = Assets.skin.c("popups/shop/shop_scroll_line");
        scrollStyle.f = Assets.skin.c("popups/shop/shop_scroll_min_line");
        final com.badlogic.gdx.scenes.scene2d.ui.e scrollPane = new com.badlogic.gdx.scenes.scene2d.ui.e(coinsGroup, scrollStyle);
        scrollPane.a(90.0f, 155.0f);
        // The pane takes coinsGroup's e() and f(), which already cover the last pack.
        scrollPane.b(coinsGroup.e(), coinsGroup.f());
        scrollPane.ab = false;
        scrollPane.ac = false;
        if (scrollPane.O) {
            scrollPane.O = false;
            scrollPane.P = scrollPane.Q;
            scrollPane.a();
        }
        
        content.b(scrollPane);
        // The back button is added last, after the pane.
        content.b(backButton);
    }

    /**
     * true shows the layer and the spinner, and false takes both away. ShopPurchaseCallback passes
     * false on every purchase outcome.
     */
    public final void setLoading(final boolean isLoading) {
        if (isLoading) {
            // The value is reset to zero before the action is attached, so each show starts from
            // the same value.
            if (this.loadingSpinner.q_2 != 0.0f) {
                this.loadingSpinner.q_2 = 0.0f;
            }
            this.loadingSpinner.a(com.badlogic.gdx.scenes.scene2d.a.a.a(com.badlogic.gdx.scenes.scene2d.a.a.b(-360.0f, 0.7f)));
            b(this.backgroundLayer);
            b(this.loadingSpinner);
        } else {
            this.loadingSpinner.c();
            this.backgroundLayer.o_();
            this.loadingSpinner.o_();
        }
    }
    
    @Override
    public final void hide() {
        // coinsTicker stays null if buildContent never ran, so the removal must be skipped then.
        if (this.coinsTicker != null) {
            CoinManager.removeListener(this.coinsTicker);
        }
        super.o_();
        super.hide();
    }
}
