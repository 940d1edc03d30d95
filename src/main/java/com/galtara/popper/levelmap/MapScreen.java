/*
 * Level map screen that shows the scrollable level view, a group of share, sound, ads-free and
 * rate buttons over it, and a loading overlay on top. buildUi adds the actors in drawing order:
 * level view first, overlay last. act checks the level view on each frame, fading out and
 * disabling the buttons while the view is panned or flung, and restoring them once it has been
 * idle long enough. The ads-free button appears only when GameConfig enables it and free_ads has
 * not been bought; the click listeners hold this screen so they can reach its fields.
 */
package com.galtara.popper.levelmap;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameName;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.effects.ButtonHighlight;
import com.galtara.popper.gui.ButtonFactory;
import com.galtara.popper.levelcomplete.LoadingOverlay;
import com.galtara.popper.map.LevelMapView;
import com.galtara.popper.map.MapBackground;
import com.galtara.popper.map.TiledMapBackground;
import com.galtara.popper.screens.BaseScreen;
import com.galtara.popper.screens.StartScreen;
import com.galtara.services.Ads;
import com.galtara.services.ScreenServices;

public final class MapScreen extends BaseScreen {

	/**
	 * Package-visible so AdsFreeCallback can remove the button after a purchase.
	 */
	Image adsFreeButton;
	Image rateButton;
	private boolean inputEnabled = true;
	/**
	 * Seconds since the last busy frame or the last fade-in; both branches of act reset it.
	 */
	private float touchTimer = 0.0f;
	private Group root;
	LoadingOverlay loadingOverlay;
	private MapBackground mapBackground;

	private Image audioButton;
	private GameName game;
	private ScrollPane levelView;

	public MapScreen(GameName game) {
		this.game = game;
		loadingOverlay = new LoadingOverlay();
		// Only the loading screen shows its overlay; over the map it would hide the levels.
		loadingOverlay.visible = false;
		if(!PopperPrefs.getPrefs().getBoolean("free_ads", false))
		{
			Ads.showBanner(false);
		}
		ScreenServices.onScreenShown();
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
		if (levelView != null) {
			// Fade the buttons out and block them while the level view is busy
			boolean busy = levelView.flickScrollListener.detector.panning || levelView.flingTimer > 0;
			if (busy) {
				// A fade-out is added and touchTimer is reset on every busy frame, so the buttons
				// stay hidden until the view has been still for more than 0.3 s.
				AlphaAction fadeOut = new AlphaAction();
				fadeOut.end = 0;
				fadeOut.duration = 0.15f;
				root.addAction(fadeOut);
				root.touchable = Touchable.disabled;
				inputEnabled = false;
				touchTimer = 0;
			} else if (touchTimer > 0.3f) {
				AlphaAction fadeIn = new AlphaAction();
				fadeIn.end = 1;
				fadeIn.duration = 0.15f;
				root.addAction(fadeIn);
				root.touchable = Touchable.enabled;
				inputEnabled = true;
				touchTimer = 0;
			}
			touchTimer += delta;
		}
	}

	@Override
	protected final void buildUi(Group stage) {
		if(!PopperPrefs.getPrefs().getBoolean("free_ads", false))
		{
			Ads.showBanner(false);
		}
		root = new Group();
		mapBackground = new TiledMapBackground(game.mapId);
		// The background is clamped horizontally and repeats vertically, so it can tile down the
		// length of the map.
		mapBackground.getTexture().setWrap(Texture.TextureWrap.ClampToEdge, Texture.TextureWrap.Repeat);
		levelView = new LevelMapView(mapBackground, game);
		// Added before root so the buttons draw above the level view.
		stage.addActor(levelView);
		Image shareButton = ButtonFactory.create(
				"levels/map/share-btn", GameConfig.SHARE_BUTTON_X, GameConfig.SHARE_BUTTON_Y);
		shareButton.addListener(new ShareClickListener(this));
		root.addActor(shareButton);

		audioButton = new Image(
				new TextureRegionDrawable(Assets.instance.atlas.findRegion("levels/map/audio-off-btn")));
		audioButton.setPosition(GameConfig.AUDIO_BUTTON_X, GameConfig.AUDIO_BUTTON_Y);
		audioButton.addListener(new SoundClickListener(this));
		// Must come after audioButton is created, because setSoundOn swaps its drawable; it also
		// writes the stored preference back.
		setSoundOn(PopperPrefs.isSoundEnabled());

		root.addActor(audioButton);

		// Checked again here, so a screen built after the purchase never creates the button.
		if(GameConfig.ADS_FREE_BUTTON_ENABLED && !PopperPrefs.getPrefs().getBoolean("free_ads", false)) {
			adsFreeButton = ButtonFactory.create("levels/map/adsfree-btn",
					GameConfig.ADS_FREE_BUTTON_X, GameConfig.ADS_FREE_BUTTON_Y);
			adsFreeButton.addListener(new AdsFreeClickListener(this));
			root.addActor(adsFreeButton);

			if(GameConfig.BUTTON_HIGHLIGHT_ENABLED) {
				adsFreeButton.addAction(new ButtonHighlight());
			}
		}

		ScreenServices.onScreenShown();

		if(GameConfig.RATE_BUTTON_ENABLED)
		{
			Image rateBtn = ButtonFactory.create("levels/map/rate-btn",
					GameConfig.RATE_BUTTON_X, GameConfig.RATE_BUTTON_Y);
			rateBtn.addListener(new RateClickListener(this));
			root.addActor(rateBtn);

			if(GameConfig.BUTTON_HIGHLIGHT_ENABLED) {
				rateBtn.addAction(new ButtonHighlight());
			}
		}

		stage.addActor(root);
		// Added last so that, when shown, it covers both the map and the buttons.
		stage.addActor(loadingOverlay);
	}

	/**
	 * Swaps the audio button image and stores the choice; the argument must not be null, since it
	 * is unboxed in the if test.
	 */
	public final void setSoundOn(Boolean soundOn) {
		System.out.println("soundOn :" +soundOn);
		if (soundOn) {
			audioButton.setDrawable(new TextureRegionDrawable(
					Assets.instance.atlas.findRegion("levels/map/audio-on-btn")));
			PopperPrefs.setSoundEnabled(true);
		} else {
			audioButton.setDrawable(new TextureRegionDrawable(
					Assets.instance.atlas.findRegion("levels/map/audio-off-btn")));
			PopperPrefs.setSoundEnabled(false);
		}
	}

	@Override
	protected final void onBack() {
        // Each back press builds a new StartScreen.
        PopperGame2.instance.setScreen(new StartScreen());
	}
}
