/*
 * Robolectric tests that drive the whole Android activity through real touches and key events. The
 * first test waits frame by frame for the map, then plays level one with and without ad-free mode
 * while checking the banner. It then drags the map and wins levels until the interstitial gate
 * asks, checking the order of ad events heard on each level's bus. The second test makes the next
 * interstitial load fail and expects NO_FILL, then a SHOWED on the following win. Each test gets
 * its own prefs directory.
 */
package com.bubbles.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.levelcomplete.LevelCompleteDialog;
import com.galtara.popper.levelmap.MapScreen;
import com.galtara.popper.map.LevelMapView;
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
import java.lang.reflect.Method;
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

/** The sandbox keeps AdGate's game counter, so each test wins levels from MIN_LEVEL_FOR_ADS until the gate asks. */
@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {
	@Rule
	public TemporaryFolder prefsDir = new TemporaryFolder();

	/**
	 * Types of every event posted on the current level's bus; win clears it for each level.
	 */
	private final List<Object> heard = new ArrayList<>();
	private ActivityController<GameActivity> controller;
	/**
	 * First child of the banner container, which must be destroyed when the activity is.
	 */
	private AdView banner;

	@Before
	public void usePrefsDir() throws Exception {
		// Prefs go to this test's temp folder, and clearing the static PopperPrefs.prefs field
		// drops any instance cached by an earlier test.
		System.setProperty("gdx.prefs.dir", prefsDir.getRoot().getPath());
		Field prefs = PopperPrefs.class.getDeclaredField("prefs");
		prefs.setAccessible(true);
		prefs.set(null, null);
	}

	@Test
	public void touchesPlayALevelWithTheBannerAndAnInterstitialShowsAfterAWin() throws Exception {
		toMap();
		Screen map = PopperGame2.instance.getScreen();
		// Pausing and resuming goes back through the loading screen, which must return to the very
		// same map instance.
		controller.pause().resume();
		assertTrue(PopperGame2.instance.getScreen() instanceof LoadingScreen);
		frames(() -> PopperGame2.instance.getScreen() == map);
		// The banner is hidden on the map and shown once a level is open.
		assertEquals(View.GONE, Ads.bannerContainer.getVisibility());
		PopperGame game = openLevelOne();
		assertEquals(View.VISIBLE, Ads.bannerContainer.getVisibility());
		tapBubbles(game, 1);
		assertEquals(1, game.moves);

		backToMap();
		assertEquals(View.GONE, Ads.bannerContainer.getVisibility());
		// With free_ads set, the banner stays hidden even inside a level.
		PopperPrefs.getPrefs().putBoolean("free_ads", true);
		openLevelOne();
		assertEquals(View.GONE, Ads.bannerContainer.getVisibility());
		PopperPrefs.getPrefs().putBoolean("free_ads", false);

		backToMap();
		Field levelView = MapScreen.class.getDeclaredField("levelView");
		levelView.setAccessible(true);
		// The map's scrolling content is the level view's first child; dragging down from world y
		// 400 to 300 must move it down by 100, within 2.
		Actor mapContent = ((Group) levelView.get(PopperGame2.instance.getScreen())).children.get(0);
		float y = mapContent.y;
		touch(MotionEvent.ACTION_DOWN, 20, 400);
		touch(MotionEvent.ACTION_MOVE, 20, 300);
		touch(MotionEvent.ACTION_UP, 20, 300);
		assertEquals(y - 100, mapContent.y, 2);

		winUntilAsked(AdsEventType.SHOWED);
		// PROCESSING must come before SHOWED, and neither failure outcome may appear.
		assertTrue(heard.indexOf(AdsEventType.PROCESSING) >= 0 && heard.indexOf(AdsEventType.PROCESSING) < heard.indexOf(AdsEventType.SHOWED));
		assertFalse(heard.contains(AdsEventType.NO_FILL) || heard.contains(AdsEventType.FAILED));

		controller.pause().stop().destroy();
		// Destroying the activity must also destroy the banner ad view.
		assertTrue(banner.isDestroyed());
	}

	@Test
	public void failedInterstitialLoadLetsTheWinGoOn() throws Exception {
		// Makes the next interstitial load fail, so the gate's first request ends in NO_FILL.
		InterstitialAd.failNextLoad();
		toMap();
		int level = winUntilAsked(AdsEventType.NO_FILL);
		assertFalse(heard.contains(AdsEventType.SHOWED));

		// The next level's win must then get an ad shown.
		win(level + 1);
		assertTrue(heard.contains(AdsEventType.SHOWED));
		controller.pause().stop().destroy();
	}

	private void backToMap() {
		// A true return shows the back key was handled; idling the main looper lets queued work
		// run before the screen is checked.
		assertTrue(controller.get().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(PopperGame2.instance.getScreen() instanceof MapScreen);
	}

	private PopperGame openLevelOne() throws Exception {
		// levelX and levelY are private static, so they are reached by reflection and invoked with
		// a null receiver.
		Method x = LevelMapView.class.getDeclaredMethod("levelX", int.class), y = LevelMapView.class.getDeclaredMethod("levelY", int.class);
		x.setAccessible(true);
		y.setAccessible(true);
		tap((Float) x.invoke(null, 1), (Float) y.invoke(null, 1));
		shadowOf(Looper.getMainLooper()).idle();
		return (PopperGame) PopperGame2.instance.getScreen();
	}

	/** Dispatches a touch to the activity at a point of the 480x800 world, in its content view's pixels. */
	private boolean touch(int action, float x, float y) {
		// The banner container's parent is taken as the game's content view.
		View view = (View) Ads.bannerContainer.getParent();
		int[] at = new int[2];
		view.getLocationInWindow(at);
		// World x maps linearly to view pixels, and y is flipped because the world's origin is at
		// the bottom. For example, on a 960x1600 view at (0, 0), world (20, 400) becomes pixel
		// (40, 800).
		return controller.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + x * view.getWidth() / GameConfig.VIEWPORT_WIDTH,
				at[1] + (GameConfig.VIEWPORT_HEIGHT - y) * view.getHeight() / GameConfig.VIEWPORT_HEIGHT, 0));
	}

	private void tap(float x, float y) {
		assertTrue(touch(MotionEvent.ACTION_DOWN, x, y) && touch(MotionEvent.ACTION_UP, x, y));
	}

	/** Taps each shown bubble once, until the level is won or has the given moves. */
	private void tapBubbles(PopperGame game, int moves) {
		// A copy is iterated so that children added or removed by a tap don't disturb the loop.
		for (Actor bubble : new ArrayList<>(game.router.getStage().getRoot().children)) {
			// Checked before each tap, so tapping stops once the move limit is reached or a win
			// has been heard.
			if (bubble instanceof Image && bubble.visible && game.moves < moves && !heard.contains(GameEventType.WIN_GAME)) {
				tap(bubble.x + bubble.getWidth() / 2, bubble.y + bubble.getHeight() / 2);
			}
		}
	}

	private void toMap() {
		controller = Robolectric.buildActivity(GameActivity.class).setup();
		frames(() -> PopperGame2.instance.getScreen() instanceof MapScreen);
		assertEquals(Application.ApplicationType.Android, Gdx.app.getType());
		banner = (AdView) Ads.bannerContainer.getChildAt(0);
		// Waits for the banner to finish loading before any test step runs.
		frames(banner::isLoaded);
	}

	/** Wins levels from MIN_LEVEL_FOR_ADS on until the gate's outcome is the given one; returns that level. */
	private int winUntilAsked(AdsEventType outcome) throws Exception {
		// Allows up to MIN_GAMES_BETWEEN_ADS + 1 levels; each level whose outcome isn't the wanted
		// one must report SKIPPED.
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
		// The level is set directly rather than picked on the map, and a listener on its bus
		// records event types.
		PopperGame game = new PopperGame(level);
		PopperGame2.instance.setScreen(game);
		// Cleared before the listener is registered, so heard holds only this level's events.
		heard.clear();
		game.eventBus.register((EventListener) event -> heard.add(((Event) event).getType()));
		LevelCompleteDialog dialog = null;
		for (Actor actor : game.router.getStage().getRoot().children) {
			if (actor instanceof LevelCompleteDialog) {
				dialog = (LevelCompleteDialog) actor;
			}
		}
		// Keeps sweeping the bubbles while a sweep still changes the move count; moves starts at
		// -1 so that the first sweep runs.
		for (int moves = -1; moves != game.moves && !heard.contains(GameEventType.WIN_GAME);) {
			moves = game.moves;
			tapBubbles(game, Integer.MAX_VALUE);
		}
		assertTrue("level " + level + " not won", heard.contains(GameEventType.WIN_GAME));
		Field title = LevelCompleteDialog.class.getDeclaredField("titleImage");
		title.setAccessible(true);
		Actor titleImage = (Actor) title.get(dialog);
		// The dialog's title is not yet attached at the moment of the win; it must appear within
		// later frames.
		assertNull(titleImage.getParent());
		frames(() -> titleImage.getParent() != null);
	}

	private static void frames(BooleanSupplier until) {
		// Advances the main looper one frame length at a time, for up to 3000 frames, then fails
		// if the condition still doesn't hold.
		for (int i = 0; i < 3000 && !until.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(GameActivity.FRAME_MILLIS, TimeUnit.MILLISECONDS);
		}
		assertTrue(until.getAsBoolean());
	}
}
