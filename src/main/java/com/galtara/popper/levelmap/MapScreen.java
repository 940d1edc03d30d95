package com.galtara.popper.levelmap;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.utils.l;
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

	com.badlogic.gdx.scenes.scene2d.ui.c adsFreeButton;
	com.badlogic.gdx.scenes.scene2d.ui.c rateButton;
	private boolean inputEnabled = true;
	private float touchTimer = 0.0f;
	private com.badlogic.gdx.scenes.scene2d.e root;
	LoadingOverlay background;
	private MapBackground mapRenderer;

	private com.badlogic.gdx.scenes.scene2d.ui.c audioButton;
	private GameName game;
	private com.badlogic.gdx.scenes.scene2d.ui.e levelView;

	public MapScreen(GameName game) {
		this.game = game;
		background = new LoadingOverlay();
		// Only the loading screen shows its overlay; over the map it would hide the levels.
		background.g = false;
		if(!com.galtara.popper.PopperPrefs.getPrefs().getBoolean("free_ads", false))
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
			boolean busy = levelView.y.d.c || levelView.X > 0;
			if (busy) {
				com.badlogic.gdx.scenes.scene2d.a.c fo = new com.badlogic.gdx.scenes.scene2d.a.c();
				fo.d = 0;
				fo.f = 0.15f;
				root.a(fo);
				root.f_3 = Touchable.disabled;
				inputEnabled = false;
				touchTimer = 0;
			} else if (touchTimer > 0.3f) {
				com.badlogic.gdx.scenes.scene2d.a.c fi = new com.badlogic.gdx.scenes.scene2d.a.c();
				fi.d = 1;
				fi.f = 0.15f;
				root.a(fi);
				root.f_3 = Touchable.enabled;
				inputEnabled = true;
				touchTimer = 0;
			}
			touchTimer += delta;
		}
	}

	@Override
	protected final void buildUi(com.badlogic.gdx.scenes.scene2d.e stage) {
		if(!com.galtara.popper.PopperPrefs.getPrefs().getBoolean("free_ads", false))
		{
			Ads.showBanner(false);
		}
		root = new com.badlogic.gdx.scenes.scene2d.e();
		int region = game.mapId;
		mapRenderer = new TiledMapBackground(region);
		mapRenderer.getTexture().setWrap(Texture.TextureWrap.ClampToEdge, Texture.TextureWrap.Repeat);
		levelView = new LevelMapView(mapRenderer, game);
		stage.b(levelView);
		com.badlogic.gdx.scenes.scene2d.ui.c shareButton = ButtonFactory.create(
				"levels/map/share-btn", GameConfig.SHARE_BUTTON_X, GameConfig.SHARE_BUTTON_Y);
		shareButton.a(new ShareClickListener(this));
		root.b(shareButton);

		audioButton = new com.badlogic.gdx.scenes.scene2d.ui.c(
				new l(Assets.instance.atlas.findRegion("levels/map/audio-off-btn")));
		audioButton.a(GameConfig.AUDIO_BUTTON_X, GameConfig.AUDIO_BUTTON_Y);
		audioButton.a(new SoundClickListener(this));
		setSoundOn(PopperPrefs.isSoundEnabled());

		root.b(audioButton);

		if(GameConfig.ADS_FREE_BUTTON_ENABLED && !com.galtara.popper.PopperPrefs.getPrefs().getBoolean("free_ads", false)) {
			adsFreeButton = ButtonFactory.create("levels/map/adsfree-btn",
					GameConfig.ADS_FREE_BUTTON_X, GameConfig.ADS_FREE_BUTTON_Y);
			adsFreeButton.a(new AdsFreeClickListener(this));
			root.b(adsFreeButton);

			if(GameConfig.BUTTON_HIGHLIGHT_ENABLED) {
				adsFreeButton.a(new ButtonHighlight());
			}
		}

		ScreenServices.onScreenShown();

		if(GameConfig.RATE_BUTTON_ENABLED)
		{
			com.badlogic.gdx.scenes.scene2d.ui.c rateBtn = ButtonFactory.create("levels/map/rate-btn",
					GameConfig.RATE_BUTTON_X, GameConfig.RATE_BUTTON_Y);
			rateBtn.a(new RateClickListener(this));
			root.b(rateBtn);

			if(GameConfig.BUTTON_HIGHLIGHT_ENABLED) {
				rateBtn.a(new ButtonHighlight());
			}
		}

		stage.b(root);
		stage.b(background);
	}

	public final void setSoundOn(Boolean soundOn) {
		System.out.println("soundOn :" +soundOn);
		if (soundOn) {
			audioButton.a(new l(
					Assets.instance.atlas.findRegion("levels/map/audio-on-btn")));
			PopperPrefs.setSoundEnabled(true);
		} else {
			audioButton.a(new l(
					Assets.instance.atlas.findRegion("levels/map/audio-off-btn")));
			PopperPrefs.setSoundEnabled(false);
		}
	}

	@Override
	protected final void onBack() {
        PopperGame2.instance.setScreen(new StartScreen());
	}
}
