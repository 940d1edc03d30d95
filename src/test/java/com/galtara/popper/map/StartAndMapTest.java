/*
 * Drives the whole game from launch through the loading screen to the level map in a headless app.
 * It then checks the looping music, the return from pause and resume, level taps, the sound
 * button, store links, the ads-free button and back navigation. Each test builds its own app
 * through startToMap, and the app is disposed afterwards. The static looper is cleared too, so the
 * next app starts without it. The preferences directory is set once for the whole class.
 */
package com.galtara.popper.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.levelmap.MapScreen;
import com.galtara.popper.popper.PopperGame;
import com.galtara.services.SoundLooperService;
import com.badlogic.gdx.audio.Music;
import com.galtara.services.SoundManager;
import com.galtara.popper.screens.LoadingScreen;
import com.galtara.popper.screens.StartScreen;
import com.galtara.services.DeviceInfo;
import java.lang.reflect.Field;
import java.util.List;
import java.nio.file.Files;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

public class StartAndMapTest {
	private HeadlessApplication app;

	@BeforeClass
	public static void prefsInTempDir() throws Exception {
		System.setProperty("gdx.prefs.dir", Files.createTempDirectory("popper-prefs").toString());
	}

	@After
	public void stop() {
		app.dispose();
		// The looper is static and outlives the disposed app, so it is cleared before the next
		// test builds a new game.
		SoundLooperService.looper = null;
	}

	private Screen startToMap() {
		app = new HeadlessApplication(new PopperGame2());
		// Both preference sets are cleared right after the app is built and before any frame. Each
		// test therefore reaches the map with empty stored progress and settings.
		PopperPrefs.getPrefs().clear();
		PopperPrefs.flushPrefs();
		Gdx.app.getPreferences("com.galtara.classicbubbles.GAME_ENTRIES").clear();
		// The limit of 1000 frames keeps a stuck loader from hanging the run; the test's asserts
		// then fail instead.
		for (int i = 0; i < 1000 && !(PopperGame2.instance.getScreen() instanceof MapScreen); i++) {
			app.step();
		}
		// Thirty more frames let the map settle before its buttons are tapped.
		app.step(30);
		return PopperGame2.instance.getScreen();
	}

	private static Music music() throws Exception {
		// music is a private static field of SoundManager, so it is read by reflection with a null
		// instance.
		Field music = SoundManager.class.getDeclaredField("music");
		music.setAccessible(true);
		return (Music) music.get(null);
	}

	@Test
	public void launchedGameReachesTheMapAfterLoadingWithTheLooperPlaying() throws Exception {
		Screen map = startToMap();
		assertTrue(map instanceof MapScreen);
		assertTrue(music().isPlaying() && music().isLooping());
		// After pause and resume the current screen is expected to be a LoadingScreen again. The
		// screen centre of its stage must hit an Image.
		app.pause();
		app.resume();
		Field stage = LoadingScreen.class.getDeclaredField("stage");
		stage.setAccessible(true);
		Stage loading = (Stage) stage.get(PopperGame2.instance.getScreen());
		assertTrue(loading.getRoot().hit(GameConfig.SCREEN_WIDTH / 2f, GameConfig.SCREEN_HEIGHT / 2f) instanceof Image);
		// assertSame requires the very same map instance to come back, not a newly built map.
		for (int i = 0; i < 1000 && PopperGame2.instance.getScreen() != map; i++) {
			app.step();
		}
		assertSame(map, PopperGame2.instance.getScreen());
	}

	@Test
	public void soundButtonFlipsStoredSoundAndLooper() throws Exception {
		startToMap();
		assertTrue(PopperPrefs.isSoundEnabled());
		// Adding 5 to the button's corner lands the tap inside it.
		app.tap(GameConfig.AUDIO_BUTTON_X + 5, GameConfig.AUDIO_BUTTON_Y + 5);
		assertFalse(PopperPrefs.isSoundEnabled());
		assertFalse(music().isPlaying());
		app.tap(GameConfig.AUDIO_BUTTON_X + 5, GameConfig.AUDIO_BUTTON_Y + 5);
		assertTrue(PopperPrefs.isSoundEnabled());
		assertTrue(music().isPlaying());
	}

	@Test
	public void closedLevelStaysShutAndCurrentLevelOpens() {
		Screen map = startToMap();
		// With cleared progress, level 2 is closed and the map stays. Level 1 is the current level
		// and opens a PopperGame.
		app.tap(LevelMapView.levelX(2), LevelMapView.levelY(2));
		app.step(5);
		assertSame(map, PopperGame2.instance.getScreen());
		app.tap(LevelMapView.levelX(1), LevelMapView.levelY(1));
		app.step(5);
		assertTrue(PopperGame2.instance.getScreen() instanceof PopperGame);
	}

	@Test
	public void mapButtonsOpenTheStoreKeepAdsUnpaidAndBackGoesToTheStartScreen() {
		startToMap();
		// Share and rate are both expected to open this same store address, built from the package
		// name.
		String store = "http://play.google.com/store/apps/details?id=" + DeviceInfo.getPackageName();
		app.tap(GameConfig.SHARE_BUTTON_X + 5, GameConfig.SHARE_BUTTON_Y + 5);
		app.tap(GameConfig.RATE_BUTTON_X + 5, GameConfig.RATE_BUTTON_Y + 5);
		assertEquals(List.of(store, store), app.opened);
		app.tap(GameConfig.ADS_FREE_BUTTON_X + 5, GameConfig.ADS_FREE_BUTTON_Y + 5);
		// Tapping ads-free must not grant free_ads without a paid purchase.
		assertFalse(PopperPrefs.getPrefs().getBoolean("free_ads", false));
		// Back from the map leads to the start screen. A tap at the viewport centre goes back to a
		// map.
		app.back();
		app.step(2);
		assertTrue(PopperGame2.instance.getScreen() instanceof StartScreen);
		app.tap(GameConfig.VIEWPORT_WIDTH / 2, GameConfig.VIEWPORT_HEIGHT / 2);
		app.step(2);
		assertTrue(PopperGame2.instance.getScreen() instanceof MapScreen);
	}
}
