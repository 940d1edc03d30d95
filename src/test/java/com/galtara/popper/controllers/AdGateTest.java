/*
 * Checks the ad gate's rules by posting restart and win events on an opened level's bus and
 * reading which ad outcome type the level posts in reply. The headless game is launched once
 * through PopperGameTest. Each test reopens level 1 and resets the gate's static counter and
 * showing flag, because those statics outlive the previous test and would shift every expected
 * count.
 */
package com.galtara.popper.controllers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.events.WinGameEvent;
import com.galtara.popper.popper.PopperGame;
import com.galtara.popper.popper.PopperGameTest;
import com.galtara.util.events.AdsEventType;
import com.galtara.util.events.Event;
import com.galtara.util.events.RestartEvent;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class AdGateTest {
	private PopperGame game;

	@BeforeClass
	public static void launch() throws Exception {
		PopperGameTest.launch();
	}

	@Before
	public void open() {
		game = PopperGameTest.open(1);
		AdGate.eventCounter = 0;
		AdGate.adShowing = false;
	}

	/** Posts the event on the level's bus and returns the ad outcome posted for it, if any. */
	private Object outcome(Event event) {
		// seen is a static list shared with PopperGameTest, so it is emptied first; only types
		// posted for this one event are then read.
		PopperGameTest.seen.clear();
		game.eventBus.post(event);
		// Three frames pass before the recorded types are read, so the gate has time to answer.
		PopperGameTest.app.step(3);
		// Gives null when the gate posted no AdsEventType at all, as the rate-level case below
		// expects.
		return PopperGameTest.seen.stream().filter(type -> type instanceof AdsEventType).findFirst().orElse(null);
	}

	private static WinGameEvent win(int level) {
		WinGameEvent win = Event.create(WinGameEvent.class);
		win.level = level;
		return win;
	}

	@Test
	public void countsEveryWinButRestartsOnlyFromMinRestarts() {
		// The counter must still be 0 at the start of every pass. So only the last of the
		// MIN_RESTARTS_FOR_AD restarts raises it to 1, and every restart is SKIPPED. With a
		// minimum of 3, restarts one and two leave it at 0 and the third makes it 1.
		for (int i = 0; i < GameConfig.MIN_RESTARTS_FOR_AD; i++) {
			assertEquals(0, AdGate.eventCounter);
			RestartEvent restart = Event.create(RestartEvent.class);
			restart.level = 1;
			assertEquals(AdsEventType.SKIPPED, outcome(restart));
		}
		assertEquals(1, AdGate.eventCounter);
		// A single win adds one to the counter with no minimum.
		outcome(win(1));
		assertEquals(2, AdGate.eventCounter);
	}

	@Test
	public void asksFromMinLevelEveryMinGamesUnlessFreeAdsOrRateLevel() {
		// Uses MIN_LEVEL_FOR_ADS, or one level higher when that level is a multiple of
		// RATE_LEVEL_INTERVAL. Multiples get no ad outcome at all, as the null check below shows.
		// With 10 and 5 the test plays level 11.
		int level = GameConfig.MIN_LEVEL_FOR_ADS + (GameConfig.MIN_LEVEL_FOR_ADS % GameConfig.RATE_LEVEL_INTERVAL == 0 ? 1 : 0);
		// MIN_GAMES_BETWEEN_ADS - 1 wins are skipped, and the next win asks for an ad, which
		// answers NO_FILL here.
		for (int i = 1; i < GameConfig.MIN_GAMES_BETWEEN_ADS; i++) {
			assertEquals(AdsEventType.SKIPPED, outcome(win(level)));
		}
		assertEquals(AdsEventType.NO_FILL, outcome(win(level)));
		assertEquals(AdsEventType.SKIPPED, outcome(win(GameConfig.MIN_LEVEL_FOR_ADS - 1)));
		assertNull(outcome(win(GameConfig.RATE_LEVEL_INTERVAL * GameConfig.MIN_LEVEL_FOR_ADS)));
		// The stored free_ads flag makes the gate skip even an eligible level.
		PopperPrefs.getPrefs().putBoolean("free_ads", true);
		assertEquals(AdsEventType.SKIPPED, outcome(win(level)));
	}
}
