/*
 * Keeps one shared headless game for board tests, and other test classes reuse its launch, open,
 * app and seen. launch builds the app and steps until loading ends. open clears preferences, sets
 * a new level screen, steps one frame, and then records every event type the level's bus posts
 * into the static seen list. The board tests fill the board with a two-colour checkerboard so no
 * neighbours match, then plant groups of colours 3 and 4. They tap cells at their screen positions
 * and check popping, falling, column closing, target and win, undo and hammer.
 */
package com.galtara.popper.popper;

import static com.galtara.popper.popper.PopperGame.COLUMNS;
import static com.galtara.popper.popper.PopperGame.ROWS;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.events.BubblesEventType;
import com.galtara.popper.events.PopperEventType;
import com.galtara.popper.screens.LoadingScreen;
import com.galtara.util.events.Event;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEventType;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;

public class PopperGameTest {
	public static HeadlessApplication app;
	public static final List<Object> seen = new ArrayList<Object>();
	private PopperGame game;

	@BeforeClass
	public static void launch() throws Exception {
		System.setProperty("gdx.prefs.dir", Files.createTempDirectory("popper-prefs").toString());
		app = new HeadlessApplication(new PopperGame2());
		// Stops at the first frame where the screen is no longer a LoadingScreen, or after 1000
		// frames.
		for (int i = 0; i < 1000 && PopperGame2.instance.getScreen() instanceof LoadingScreen; i++) {
			app.step();
		}
	}

	/** Opens a level as the map does, with fresh preferences, and records the types posted after. */
	public static PopperGame open(int level) {
		PopperPrefs.getPrefs().clear();
		PopperPrefs.flushPrefs();
		PopperGame game = new PopperGame(level);
		PopperGame2.instance.setScreen(game);
		// The step and the clear come before the listener is registered. seen then holds only what
		// is posted after the level's first frame.
		app.step();
		seen.clear();
		game.eventBus.register((EventListener) event -> seen.add(((Event) event).getType()));
		return game;
	}

	private PopperGame checkerboard(int level) {
		game = open(level);
		for (int row = 0; row < ROWS; row++) {
			for (int column = 0; column < COLUMNS; column++) {
				// (row + column) % 2 + 1 alternates 1 and 2: (0,0)=1, (0,1)=2, (1,0)=2. No two
				// side-by-side cells match, so only planted cells form groups.
				game.board[row][column] = (row + column) % 2 + 1;
			}
		}
		return game;
	}

	private static void tapCell(int row, int column) {
		// Taps the centre of the cell, half a CELL past its corner.
		app.tap(PopperGame.cellX(column) + PopperGame.CELL / 2, PopperGame.cellY(row) + PopperGame.CELL / 2);
	}

	private static void tapButton(float x, float y, String region) {
		// The button's size comes from its atlas region, so the tap lands at its centre.
		TextureRegion look = Assets.atlas.find(region);
		app.tap(x + look.regionWidth / 2f, y + look.regionHeight / 2f);
	}

	private static int count(Object type) {
		return Collections.frequency(seen, type);
	}

	@Test
	public void groupOfTwoPopsSingleDoesNotAndBubblesFall() {
		checkerboard(3);
		game.board[0][0] = game.board[0][1] = 3;
		// (5,5) holds a lone checker colour, so the tap must not pop or count a move.
		tapCell(5, 5);
		assertEquals(0, game.moves);
		tapCell(0, 1);
		assertEquals(1, game.moves);
		assertEquals(PopperGame.points(2), game.score);
		assertEquals(2, count(BubblesEventType.INDIVIDUAL_DIE));
		assertEquals(1, count(GameEventType.UPDATE_SCORE));
		// Each cell left in column 0 must now hold the colour from the row above. For example,
		// board[0][0] gets the old board[1][0], which is 2. So bubbles fall toward row 0, and the
		// top row empties.
		for (int row = 0; row < ROWS - 1; row++) {
			assertEquals((row + 1) % 2 + 1, game.board[row][0]);
		}
		assertEquals(0, game.board[ROWS - 1][0]);
		assertEquals(0, game.board[ROWS - 1][1]);
	}

	@Test
	public void emptyColumnClosesUp() {
		checkerboard(3);
		// Colour 3 fills the whole of column 0, so one tap empties it.
		for (int row = 0; row < ROWS; row++) {
			game.board[row][0] = 3;
		}
		tapCell(4, 0);
		assertEquals(1, count(PopperEventType.SHIFT));
		for (int row = 0; row < ROWS; row++) {
			// Column 0 must now hold the old column 1's values, (row + 1) % 2 + 1, and the last
			// column must be empty. Columns close toward index 0.
			assertEquals((row + 1) % 2 + 1, game.board[row][0]);
			assertEquals(0, game.board[row][COLUMNS - 1]);
		}
	}

	@Test
	public void targetOnceThenWinStoresProgressAndNextWaitsForTheGate() {
		checkerboard(1);
		// The target equals the points for five bubbles, so popping the planted five-cell group
		// reaches it.
		game.target = PopperGame.points(5);
		for (int column = 0; column < 5; column++) {
			game.board[ROWS - 1][column] = 3;
		}
		game.board[ROWS - 1][7] = game.board[ROWS - 1][8] = 4;
		tapCell(ROWS - 1, 0);
		assertEquals(1, count(PopperEventType.REACH_TARGET));
		assertEquals(0, count(PopperEventType.REACH_DEAD_END));
		// Popping the last pair leaves only checker cells, a dead end. The target was already met,
		// so it counts as a win, and REACH_TARGET is not posted a second time.
		tapCell(ROWS - 1, 8);
		assertEquals(1, count(PopperEventType.REACH_TARGET));
		assertEquals(1, count(PopperEventType.REACH_DEAD_END));
		assertEquals(1, count(GameEventType.WIN_GAME));
		assertEquals(1, PopperPrefs.getPrefs().getInteger("PopperLastLevel", 0));
		// Right after the win a tap on Next must leave the level unchanged. After six seconds a
		// tap moves to level 2 and posts one START_GAME.
		tapButton(GameConfig.NEXT_BUTTON_X, GameConfig.NEXT_BUTTON_Y, "misc/next-level-btn");
		assertEquals(1, game.level);
		app.advance(6);
		tapButton(GameConfig.NEXT_BUTTON_X, GameConfig.NEXT_BUTTON_Y, "misc/next-level-btn");
		assertEquals(2, game.level);
		assertEquals(1, count(GameEventType.START_GAME));
	}

	@Test
	public void undoRestoresTheBoardAndUsesOneUndo() {
		checkerboard(3);
		game.board[0][0] = game.board[0][1] = 3;
		// Each row is cloned because cloning the outer array would share its rows with the board.
		int[][] before = new int[ROWS][];
		for (int row = 0; row < ROWS; row++) {
			before[row] = game.board[row].clone();
		}
		int undos = PopperGame.getUndoCount();
		tapCell(0, 0);
		tapButton(GameConfig.UNDO_BUTTON_X, GameConfig.UNDO_BUTTON_Y, "misc/undo-btn");
		assertArrayEquals(before, game.board);
		assertEquals(0, game.score);
		assertEquals(0, game.moves);
		assertEquals(2, count(PopperEventType.INDIVIDUAL_REAPPEAR));
		assertEquals(1, count(PopperEventType.UNDO));
		assertEquals(undos - 1, PopperGame.getUndoCount());
		// With nothing left to undo, a second tap must not spend an undo.
		tapButton(GameConfig.UNDO_BUTTON_X, GameConfig.UNDO_BUTTON_Y, "misc/undo-btn");
		assertEquals(undos - 1, PopperGame.getUndoCount());
	}

	@Test
	public void hammerPopsOneBubbleAndUsesOneHammer() {
		checkerboard(3);
		int hammers = PopperGame.getHammerCount();
		// Tapping the hammer button arms it for one tap.
		tapButton(240, 630, "misc/hammer-btn");
		// The hammer pops a single checker cell that is in no group, and this counts as one move.
		tapCell(ROWS - 1, 4);
		assertEquals(0, game.board[ROWS - 1][4]);
		assertEquals(1, game.moves);
		assertEquals(hammers - 1, PopperGame.getHammerCount());
		assertEquals(1, count(PopperEventType.HAMMER_COUNT_UPDATE));
		// The hammer is spent after one use, so tapping a lone cell leaves it in place.
		tapCell(ROWS - 1, 6);
		assertNotEquals(0, game.board[ROWS - 1][6]);
	}
}
