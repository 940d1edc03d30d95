package com.bubbles.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.levelcomplete.LevelCompleteDialog;
import com.galtara.popper.levelmap.MapScreen;
import com.galtara.popper.popper.PopperGame;
import com.galtara.popper.screens.LoadingScreen;
import com.galtara.services.Ads;
import com.galtara.util.events.AdsEventType;
import com.galtara.util.events.Event;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEventType;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The sandbox keeps statics between these tests (PopperPrefs' prefs, AdGate's game counter, Ads' providers), so
 * each test wins levels from MIN_LEVEL_FOR_ADS on until the gate asks for an interstitial.
 */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Rule
	public TemporaryFolder prefsDir = new TemporaryFolder();

	private final List<Object> heard = new ArrayList<>();
	private ActivityController<GameActivity> controller;
	private AdView banner;

	@Before
	public void usePrefsDir() {
		System.setProperty("gdx.prefs.dir", prefsDir.getRoot().getPath());
	}

	@Test
	public void interstitialShowsAfterWinAndBannerGoesWithTheActivity() throws Exception {
		toMap();
		Screen map = PopperGame2.instance.f();
		controller.pause().resume();
		assertTrue(PopperGame2.instance.f() instanceof LoadingScreen);
		frames(() -> PopperGame2.instance.f() == map);

		int level = winUntilAsked(AdsEventType.SHOWED);
		assertTrue(heard.indexOf(AdsEventType.PROCESSING) >= 0 && heard.indexOf(AdsEventType.PROCESSING) < heard.indexOf(AdsEventType.SHOWED));
		assertFalse(heard.contains(AdsEventType.NO_FILL) || heard.contains(AdsEventType.FAILED));
		assertTrue(level >= GameConfig.MIN_LEVEL_FOR_ADS);

		controller.pause().stop().destroy();
		assertTrue(banner.isDestroyed());
	}

	@Test
	public void failedInterstitialLoadLetsTheWinGoOn() throws Exception {
		InterstitialAd.failNextLoad();
		toMap();
		int level = winUntilAsked(AdsEventType.NO_FILL);
		assertFalse(heard.contains(AdsEventType.SHOWED));

		win(level + 1);
		assertTrue(heard.contains(AdsEventType.SHOWED));
		controller.pause().stop().destroy();
	}

	private void toMap() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		frames(() -> PopperGame2.instance.f() instanceof MapScreen);
		assertEquals(Application.ApplicationType.Android, Gdx.app.getType());
		banner = (AdView) Ads.bannerContainer.getChildAt(0);
		assertSame(controller.get().getWindow().getDecorView(), banner.getRootView());
		frames(banner::isLoaded);
	}

	/** Wins levels from MIN_LEVEL_FOR_ADS on until the gate's outcome is the given one; returns that level. */
	private int winUntilAsked(AdsEventType outcome) throws Exception {
		for (int level = GameConfig.MIN_LEVEL_FOR_ADS; level <= GameConfig.MIN_LEVEL_FOR_ADS + GameConfig.MIN_GAMES_BETWEEN_ADS; level++) {
			win(level);
			if (heard.contains(outcome)) {
				return level;
			}
			assertTrue(heard.contains(AdsEventType.SKIPPED));
		}
		throw new AssertionError("the gate never asked for an interstitial");
	}

	/** Opens the level, taps its bubbles until it is won, then waits for the level-complete title. */
	private void win(int level) throws Exception {
		PopperGame game = new PopperGame(level);
		PopperGame2.instance.setScreen(game);
		heard.clear();
		game.eventBus.register((EventListener) event -> heard.add(((Event) event).getType()));
		List<Actor> bubbles = new ArrayList<>();
		LevelCompleteDialog dialog = null;
		for (Actor actor : game.router.getStage().getRoot().children) {
			if (actor instanceof Image) {
				bubbles.add(actor);
			} else if (actor instanceof LevelCompleteDialog) {
				dialog = (LevelCompleteDialog) actor;
			}
		}
		HeadlessApplication app = (HeadlessApplication) Gdx.app;
		for (int moves = -1; moves != game.moves && !heard.contains(GameEventType.WIN_GAME);) {
			moves = game.moves;
			for (Actor bubble : bubbles) {
				if (bubble.g && !heard.contains(GameEventType.WIN_GAME)) {
					app.tap(bubble.i_3 + bubble.e() / 2, bubble.j_3 + bubble.f() / 2);
				}
			}
		}
		assertTrue("level " + level + " not won", heard.contains(GameEventType.WIN_GAME));
		Field title = LevelCompleteDialog.class.getDeclaredField("titleImage");
		title.setAccessible(true);
		Actor titleImage = (Actor) title.get(dialog);
		assertNull(titleImage.getParent());
		frames(() -> titleImage.getParent() != null);
	}

	private static void frames(BooleanSupplier until) {
		for (int i = 0; i < 3000 && !until.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(GameActivity.FRAME_MILLIS, TimeUnit.MILLISECONDS);
		}
		assertTrue(until.getAsBoolean());
	}
}
