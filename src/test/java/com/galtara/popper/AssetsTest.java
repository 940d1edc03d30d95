/*
 * Headless tests of the real assets. A class-wide setup starts a headless app with an empty
 * listener and loads all assets, and a class-wide teardown disposes them. The tests check that
 * every loaded field and font is non-null and every listed atlas region exists. They also check
 * that each board generator fills colours 1 to 6 the same way for the same seed. Finally, the last
 * generator must put level 2's last file row into row 0 and its first row into the last row.
 */
package com.galtara.popper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.utils.Array;
import com.galtara.popper.board.BoardGenerator;
import com.galtara.popper.board.BoardGenerators;
import java.nio.file.Files;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class AssetsTest {
	/**
	 * Atlas region names that must all be present; a missing one fails with its name as the
	 * message.
	 */
	private static final String[] REGIONS = { "misc/undo-btn", "misc/hammer-btn", "misc/next-level-btn",
			"misc/replay-level-btn", "misc/level-completed-title", "misc/TARGET_REACHED", "misc/NO_MOVES", "misc/loading",
			"ingame/upper-layer-bg", "levels/map/audio-off-btn", "levels/map/audio-on-btn", "levels/map/share-btn",
			"levels/map/adsfree-btn", "levels/map/rate-btn", "popups/medium-bg", "popups/undo/bg", "popups/shop/bg",
			"rate/rate-us-btn", "rate/later-btn", "rate/never-btn", "x-btn", "popups/undo/buy-btn",
			"popups/undo/end-game-btn", "popups/undo/watch-ad-btn", "popups/plus_coins_btn", "layer_background",
			"popups/shop/back_btn", "popups/shop/shop_scroll_line", "popups/shop/shop_scroll_min_line",
			"popups/shop/item1", "popups/shop/item2", "popups/shop/item3", "popups/shop/item4", "popups/shop/item5",
			"popups/shop/item6", "ingame/bubble-1", "ingame/bubble-2", "ingame/bubble-3", "ingame/bubble-4",
			"ingame/bubble-5", "ingame/bubble-6", "levels/map/level-closed", "levels/map/level-current",
			"levels/map/level-completed", "start/play-btn" };

	private static HeadlessApplication app;

	@BeforeClass
	public static void load() throws Exception {
		// Prefs go to a fresh temp directory, so this run reads and writes no shared prefs folder.
		System.setProperty("gdx.prefs.dir", Files.createTempDirectory("popper-prefs").toString());
		// The headless application sets up Gdx so that Assets can load files without a screen; its
		// listener does nothing.
		app = new HeadlessApplication(new ApplicationListener() {
			public void create() { }
			public void resize(int width, int height) { }
			public void render() { }
			public void pause() { }
			public void resume() { }
			public void dispose() { }
		});
		Assets.load();
		// Loading is completed here, before any test runs.
		Assets.finishLoading();
	}

	@AfterClass
	public static void dispose() {
		Assets.dispose();
		app.dispose();
	}

	@Test
	public void loadingFillsEveryFieldAndFindsEveryRegion() {
		Object[] fields = { Assets.manager, Assets.atlas, Assets.skin, Assets.fillRegion, Assets.overlay, Assets.levels,
				Resources.bundle, Resources.promoBackground, Resources.fonts[0], Resources.fonts[1], Resources.fonts[2],
				Assets.font(GameConfig.LABEL_FONT_ID), Assets.font(GameConfig.COUNTER_FONT_ID),
				Assets.font(GameConfig.MOVES_FONT_ID), Assets.getFont(GameConfig.COINS_FONT),
				Assets.fonts.get(Config.levelFont), Assets.fonts.get(Config.targetFont), Assets.fonts.get(Config.scoreFont),
				Assets.fonts.get(Config.targetReachedFont), Assets.levels.get("1") };
		for (Object field : fields) {
			assertNotNull(field);
		}
		for (String region : REGIONS) {
			assertNotNull(region, Assets.atlas.find(region));
		}
		// parseInt throws on a non-numeric value, so this bundle entry must hold an integer.
		Integer.parseInt(Resources.bundle.get("wellDoneY0Add"));
	}

	@Test
	public void everyGeneratorFillsColoursOneToSixTheSameForTheSameSeed() {
		for (BoardGenerator generator : BoardGenerators.instance.generators) {
			// Each generator fills the board twice for each of seeds 1 and 2, and the two boards
			// must match row by row.
			for (int seed = 1; seed <= 2; seed++) {
				int[][] board = fill(generator, seed), again = fill(generator, seed);
				for (int r = 0; r < board.length; r++) {
					assertArrayEquals(board[r], again[r]);
					for (int colour : board[r]) {
						assertTrue(colour >= 1 && colour <= 6);
					}
				}
			}
		}
	}

	@Test
	public void levelDataGeneratorFillsRowZeroFromTheFilesLastLine() {
		Array<BoardGenerator> generators = BoardGenerators.instance.generators;
		// Seed 2 is checked against level 2's board, whose first and last rows are expected to
		// appear swapped.
		int[][] board = fill(generators.get(generators.size - 1), 2);
		assertArrayEquals(Assets.levels.get("2").board[GameConfig.GRID_ROWS - 1].line, board[0]);
		assertArrayEquals(Assets.levels.get("2").board[0].line, board[GameConfig.GRID_ROWS - 1]);
	}

	private static int[][] fill(BoardGenerator generator, int seed) {
		int[][] board = new int[GameConfig.GRID_ROWS][GameConfig.GRID_COLUMNS];
		// fill gets a zeroed GRID_ROWS by GRID_COLUMNS board and writes the colours into it.
		generator.fill(seed, board, GameConfig.GRID_ROWS, GameConfig.GRID_COLUMNS);
		return board;
	}
}
