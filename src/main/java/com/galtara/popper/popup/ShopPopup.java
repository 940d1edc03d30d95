/*
 * Shows the coin shop: a live coin counter, a scrolling column of six coin packs that pulse in one
 * by one, and a back button. Clicking a pack raises a loading layer and spinner through
 * setLoading(true) and starts a store purchase, whose callback calls setLoading(false). hide
 * unregisters the coin listener and detaches the shop from the group it was added to.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.DelayAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Align;
import com.galtara.effects.ButtonFeedback;
import com.galtara.effects.Effects;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.gui.CounterLabel;
import com.galtara.shop.CoinManager;
import com.galtara.shop.ShopItem;
import com.galtara.shop.ShopItems;

public final class ShopPopup extends SizedPopup {
    CoinManager.CoinListener coinsTicker;
    /**
     * Full-screen layer that is attached only while loading, between the content and the spinner.
     */
    Image backgroundLayer;
    Image loadingSpinner;
    
    public ShopPopup() {
        super(null, "popups/shop/bg");
        
        this.backgroundLayer = new Image(Assets.skin.getRegion("layer_background"));
        this.backgroundLayer.setSize(GameConfig.WIDTH, GameConfig.HEIGHT);
        // Alpha 0 keeps the layer invisible. A scene2d Image is touchable by default, so while
        // attached it still catches touches across the game area.
        this.backgroundLayer.setColor(1.0f, 1.0f, 1.0f, 0.0f);
        
        this.loadingSpinner = new Image(Assets.atlas.findRegion("misc/loading"));
        // A centred origin makes the rotation in setLoading spin the spinner in place.
        this.loadingSpinner.setOrigin(Align.center);
        // The spinner is offset from the game size by half of its getWidth() and getHeight(). For
        // example, a WIDTH of 480 and a getWidth() of 64 give 208.
        this.loadingSpinner.setPosition((GameConfig.WIDTH - this.loadingSpinner.getWidth()) / 2.0f,
                              (GameConfig.HEIGHT - this.loadingSpinner.getHeight()) / 2.0f);
    }

    /**
     * Builds one pack from the ShopItems entry for id. The group is sized to the image and given a
     * centred origin, so scale effects grow from the middle, and its click listener carries both
     * id and item.
     */
    private Group createCoinItem(final String id) {
        final ShopItem item = ShopItems.getItem(id);
        final Group group = new Group();
        final Image image = new Image(Assets.skin, item.texturePath);
        group.addActor(image);
        group.setSize(image.getWidth(), image.getHeight());
        group.setOrigin(group.getWidth() / 2.0f, group.getHeight() / 2.0f);
        ButtonFeedback.attach(group);
        
        group.addListener(new ShopItemClickListener(this, id, item));
        
        return group;
    }
    
    @Override
    protected final void buildContent(final Group content) {
        final Label.LabelStyle style = new Label.LabelStyle();
        style.font = Assets.getFont(GameConfig.COINS_FONT);
        
        // The label is packed at the current balance so that the centring below uses its real
        // width. A width of 80 puts it at x 200.
        final CounterLabel coinsLabel = new CounterLabel((int)CoinManager.getCoins(), style);
        coinsLabel.pack();
        coinsLabel.setValue((int)CoinManager.getCoins());
        coinsLabel.setPosition(240.0f - coinsLabel.getWidth() / 2.0f, 80.0f);
        this.coinsTicker = new ShopCoinsTicker(this, coinsLabel);
        CoinManager.addListener(coinsTicker);
        
        final Image backButton = new Image(Assets.skin.getRegion("popups/shop/back_btn"));
        backButton.setOrigin(Align.center);
        ButtonFeedback.attach(backButton);
        // Centred across the popup background: a getBgWidth() of 400 and a button 120 wide give x
        // 140.
        backButton.setPosition((super.getBgWidth() - backButton.getWidth()) / 2.0f, 600.0f);
        backButton.addListener(new ShopBackClickListener(this));
        
        content.addActor(coinsLabel);
        
        // coinsGroup holds the packs at plain y offsets and becomes the scroll pane's widget.
        final Group coinsGroup = new Group();
        final Group xsmall = this.createCoinItem("coins.xsmall");
        coinsGroup.addActor(xsmall);
        final Group small = this.createCoinItem("coins.small");
        // Each pack sits one more step of xsmall.getHeight() + 2 from the first. With getHeight() at 100, the
        // offsets are 102, 204, 306, 408 and 510. Every step uses xsmall, so the packs are
        // expected to match its size.
        small.setY((xsmall.getHeight() + 2) * 1);
        coinsGroup.addActor(small);
        final Group normal = this.createCoinItem("coins.normal");
        normal.setY((xsmall.getHeight() + 2) * 2);
        coinsGroup.addActor(normal);
        final Group large = this.createCoinItem("coins.large");
        large.setY((xsmall.getHeight() + 2) * 3);
        coinsGroup.addActor(large);
        final Group xlarge = this.createCoinItem("coins.xlarge");
        xlarge.setY((xsmall.getHeight() + 2) * 4);
        coinsGroup.addActor(xlarge);
        final Group xxlarge = this.createCoinItem("coins.xxlarge");
        xxlarge.setY((xsmall.getHeight() + 2) * 5);
        coinsGroup.addActor(xxlarge);
        // The size comes from the first pack and from the last pack's y plus getHeight(). It must
        // therefore come after the last offset is set.
        coinsGroup.setSize(xsmall.getWidth(), xxlarge.y + xxlarge.getHeight());
        
        // each item starts hidden and pulses in, one after another
        final Group[] items = { xsmall, small, normal, large, xlarge, xxlarge };
        // Start delays go up by 0.07 from 0.2, giving 0.2, 0.27, 0.34, 0.41, 0.48 and 0.55 seconds
        // for the six packs.
        float delay = 0.2f;
        for (final Group item : items) {
            // Scale 0 hides each pack until its pulse runs after the delay.
            item.setScale(0.0f);
            final DelayAction delayAction = Actions.delay(delay);
            final Effects.SincPulseAction pulse = new Effects.SincPulseAction();
            final SequenceAction action = Actions.action(SequenceAction.class);
            action.addAction(delayAction);
            action.addAction(pulse);
            item.addAction(action);
            delay += 0.07f;
        }
        
        final ScrollPane.ScrollPaneStyle scrollStyle = new ScrollPane.ScrollPaneStyle();
        scrollStyle.vScroll = Assets.skin.getDrawable("popups/shop/shop_scroll_line");
        scrollStyle.vScrollKnob = Assets.skin.getDrawable("popups/shop/shop_scroll_min_line");
        final ScrollPane scrollPane = new ScrollPane(coinsGroup, scrollStyle);
        scrollPane.setPosition(90.0f, 155.0f);
        // The pane takes coinsGroup's getWidth() and getHeight(), which already cover the last pack.
        scrollPane.setSize(coinsGroup.getWidth(), coinsGroup.getHeight());
        scrollPane.overscrollX = false;
        scrollPane.overscrollY = false;
        // When fading scroll bars are on, they are switched off, fadeAlpha is set from
        // fadeAlphaSeconds and the pane is invalidated so that it lays out again.
        if (scrollPane.fadeScrollBars) {
            scrollPane.fadeScrollBars = false;
            scrollPane.fadeAlpha = scrollPane.fadeAlphaSeconds;
            scrollPane.invalidate();
        }
        
        content.addActor(scrollPane);
        // Added after the scroll pane, the back button draws above it and gets touches first where
        // the two overlap.
        content.addActor(backButton);
    }

    /**
     * true attaches the layer and a turning spinner. false stops the spin and detaches both.
     */
    public final void setLoading(final boolean isLoading) {
        if (isLoading) {
            if (this.loadingSpinner.rotation != 0.0f) {
                this.loadingSpinner.rotation = 0.0f;
            }
            // A negative rotateBy turns the spinner clockwise in scene2d, one full turn every 0.7
            // seconds, until clearActions runs.
            this.loadingSpinner.addAction(Actions.forever(Actions.rotateBy(-360.0f, 0.7f)));
            // The layer is added before the spinner so the spinner draws on top.
            addActor(this.backgroundLayer);
            addActor(this.loadingSpinner);
        } else {
            // clearActions drops the forever rotation, so the next setLoading(true) starts with
            // only one.
            this.loadingSpinner.clearActions();
            this.backgroundLayer.remove();
            this.loadingSpinner.remove();
        }
    }
    
    @Override
    public final void hide() {
        if (this.coinsTicker != null) {
            CoinManager.removeListener(this.coinsTicker);
        }
        // remove() detaches the shop from its parent, such as the hammer or undo popup that opened
        // it.
        super.remove();
        super.hide();
    }
}
