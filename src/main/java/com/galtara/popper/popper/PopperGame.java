/*
 * Plays one level. start fills the board from a generator and posts StartGameEvent. Each bubble
 * tap runs tap: it takes the same-coloured group by flood fill, or one cell with the hammer armed,
 * and records an undo step. It then clears the cells, adds n(n-1) points, closes gaps, refreshes
 * the images and posts score, target and dead-end events. undo restores the last recorded step.
 * buildUi must run before start, setLevel or restart, since redraw uses the bubble images it
 * creates.
 */
package com.galtara.popper.popper;

import com.badlogic.gdx.scenes.scene2d.Group;
import java.util.ArrayDeque;
import java.util.Arrays;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Array;
import com.galtara.popper.Assets;
import com.galtara.popper.Bubble;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameName;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.board.BoardGenerator;
import com.galtara.popper.board.BoardGenerators;
import com.galtara.popper.controllers.AdGate;
import com.galtara.popper.controllers.EventRouter;
import com.galtara.popper.core.BaseGame;
import com.galtara.popper.events.ExitGameEvent;
import com.galtara.popper.events.HammerCountUpdateEvent;
import com.galtara.popper.events.IndividualDieEvent;
import com.galtara.popper.events.IndividualReappearEvent;
import com.galtara.popper.events.ReachDeadEndEvent;
import com.galtara.popper.events.ReachTargetEvent;
import com.galtara.popper.events.ShiftEvent;
import com.galtara.popper.events.StartGameEvent;
import com.galtara.popper.events.UndoEvent;
import com.galtara.popper.events.WinGameEvent;
import com.galtara.popper.levelcomplete.AdLoadingOverlay;
import com.galtara.popper.levelcomplete.HammerUsed;
import com.galtara.popper.levelcomplete.LevelCompleteDialog;
import com.galtara.popper.levelcomplete.ScoreHud;
import com.galtara.popper.popup.CrossPromotionPopup;
import com.galtara.popper.popup.RatePopup;
import com.galtara.popper.screens.levelmap.LevelMapScreen;
import com.galtara.services.Ads;
import com.galtara.util.events.Event;
import com.galtara.util.events.EventBus;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.EventSink;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.ResetScoreEvent;
import com.galtara.util.events.RestartEvent;
import com.galtara.util.events.UpdateScoreEvent;

/**
 * One level: a board of colours 1 to 6 (0 is empty), row 0 at the bottom. Bubbles fall down and
 * columns close up to the left. It listens on its own bus, first, to number the restarts of the
 * level in each RestartEvent before the ad gate counts them.
 */
public final class PopperGame extends BaseGame implements EventListener {
	public interface Callback {
	}

	static final int ROWS = GameConfig.GRID_ROWS, COLUMNS = GameConfig.GRID_COLUMNS;
	/**
	 * The largest square cell that fits both ways. For an area 480 wide with 8 columns and 600
	 * high with 12 rows, CELL = min(60, 50) = 50.
	 */
	static final float CELL = Math.min(GameConfig.GAME_AREA_WIDTH / COLUMNS, GameConfig.GAME_AREA_HEIGHT / ROWS);
	/**
	 * Hammer and undo count used when no value has been stored yet.
	 */
	private static final int FREE_COUNT = 3;
	/**
	 * Neighbour offsets in order up, down, right, left; row + 1 is up because row 0 is at the
	 * bottom.
	 */
	private static final int[] STEP_ROW = { 1, -1, 0, 0 }, STEP_COLUMN = { 0, 0, 1, -1 };

	public int level, moves, target;
	public final EventBus<Event> eventBus = new EventBus<Event>();
	public final EventRouter router = new EventRouter();
	private CrossPromotionPopup promo;
	int[][] board;
	int score;
	/**
	 * Reset only by setLevel; start and restart keep counting.
	 */
	private int restarts;
	/**
	 * targetReached makes ReachTargetEvent fire once per start; won blocks both tap and undo.
	 */
	private boolean hammer, targetReached, won;
	private Callback hammerCallback;
	/**
	 * Newest step on top; start clears it.
	 */
	private final ArrayDeque<Step> history = new ArrayDeque<Step>();
	/**
	 * One fixed image per cell; redraw only swaps drawables and visibility.
	 */
	private final Image[][] bubbles = new Image[ROWS][COLUMNS];
	private final TextureRegionDrawable[] looks = new TextureRegionDrawable[6];

	/**
	 * Board copy, score and moves from before a tap, plus the cells it removed, encoded as row *
	 * COLUMNS + column.
	 */
	private static final class Step {
		final int[][] board;
		final int score, moves;
		final int[] cells;

		Step(int[][] board, int score, int moves, int[] cells) {
			this.board = board;
			this.score = score;
			this.moves = moves;
			this.cells = cells;
		}
	}

	public PopperGame(int level) {
		this.level = level;
		target = targetOf(level);
	}

	/**
	 * Level 5 needs 105 points.
	 */
	static int targetOf(int level) {
		return 100 + level;
	}

	/**
	 * A group of 2 scores 2, of 3 scores 6, of 5 scores 20; a single hammer bubble scores 0.
	 */
	static int points(int groupSize) {
		return groupSize * (groupSize - 1);
	}

	/**
	 * Left margin is half the width the grid leaves free, so the grid is centred horizontally.
	 */
	static float cellX(int column) {
		return (GameConfig.VIEWPORT_WIDTH - COLUMNS * CELL) / 2 + column * CELL;
	}

	/**
	 * Centres the grid vertically in the game area above the bottom margin.
	 */
	static float cellY(int row) {
		return GameConfig.MARGIN_BOTTOM + (GameConfig.GAME_AREA_HEIGHT - ROWS * CELL) / 2 + row * CELL;
	}

	@Override
	public void show() {
		super.show();
		// Shows the banner unless the "free_ads" preference is true; nothing here hides it.
		if (!PopperPrefs.getPrefs().getBoolean("free_ads", false)) {
			Ads.showBanner(true);
		}
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void buildUi(Group stage) {
		// Each image is inset by half the gap on every side, so neighbours end up one gap apart.
		float gap = GameConfig.BUBBLE_SPACING;
		for (int i = 0; i < looks.length; i++) {
			// Region ingame/bubble-n becomes looks[n-1], matching board value n.
			looks[i] = new TextureRegionDrawable(Assets.atlas.find("ingame/bubble-" + (i + 1)));
		}
		for (int row = 0; row < ROWS; row++) {
			for (int column = 0; column < COLUMNS; column++) {
				Image bubble = new Image(looks[0]);
				bubble.setBounds(cellX(column) + gap / 2, cellY(row) + gap / 2, CELL - gap, CELL - gap);
				bubble.addListener(new BubbleClickListener(this, row, column));
				bubbles[row][column] = bubble;
				stage.addActor(bubble);
			}
		}
		ScoreHud hud = new ScoreHud(this);
		LevelCompleteDialog dialog = new LevelCompleteDialog(this, eventBus);
		AdLoadingOverlay overlay = new AdLoadingOverlay();
		router.register(WinGameEvent.class, new RatePopup(this));
		router.register(ExitGameEvent.class, promo = new CrossPromotionPopup(this, "exit"));
		stage.addActor(hud);
		stage.addActor(dialog);
		stage.addActor(router);
		stage.addActor(overlay);
		eventBus.register(this);
		eventBus.register(hud);
		eventBus.register(dialog);
		eventBus.register(router);
		eventBus.register(overlay);
		// The bus is typed on Event, so it reaches the gate's GameEvent sink through an unchecked
		// double cast.
		eventBus.register(new AdGate.AdGateBuilder((EventSink<GameEvent>) (EventSink<?>) eventBus).forGame(GameName.POPPER).build());
		// Runs after all registrations, so every listener hears the first StartGameEvent.
		start();
	}

	@Override
	public void onEvent(Object event) {
		// Pre-increment makes the first restart after setLevel number 1.
		if (event instanceof RestartEvent) {
			((RestartEvent) event).restartCount = ++restarts;
		}
	}

	public void setLevel(int level) {
		this.level = level;
		restarts = 0;
		start();
	}

	public void restart() {
		start();
	}

	private void start() {
		// With 4 generators and no data for level 7, index 7 % 3 = 1 is used. Without level data
		// this needs at least two generators, or the modulo divides by zero.
		Array<BoardGenerator> generators = BoardGenerators.instance.generators;
		// The level-data generator is the last one; the others take turns by level.
		BoardGenerator generator = Assets.levels.get(level + "") != null ? generators.get(generators.size - 1) : generators.get(level % (generators.size - 1));
		// A fresh array each start, so boards held by earlier steps are never written.
		board = new int[ROWS][COLUMNS];
		generator.fill(level, board, ROWS, COLUMNS);
		target = targetOf(level);
		score = 0;
		moves = 0;
		targetReached = false;
		won = false;
		history.clear();
		redraw();
		StartGameEvent start = Event.create(StartGameEvent.class);
		start.level = level;
		start.target = target;
		eventBus.post(start);
		// A start board with no adjacent pair posts ReachDeadEndEvent at once.
		checkDeadEnd();
	}

	void tap(int row, int column) {
		// Empty cells are ignored, and so is every tap once the level is won.
		if (won || board[row][column] == 0) {
			return;
		}
		// Cells are encoded as row * COLUMNS + column; with 8 columns, row 2, column 3 is cell 19.
		int[] cells = hammer ? new int[] { row * COLUMNS + column } : groupAt(row, column);
		// A single bubble pops only with the hammer armed.
		if (cells.length < 2 && !hammer) {
			return;
		}
		// Clones row by row, since cloning the outer array alone would share the rows.
		int[][] before = new int[ROWS][];
		for (int r = 0; r < ROWS; r++) {
			before[r] = board[r].clone();
		}
		history.push(new Step(before, score, moves, cells));
		for (int cell : cells) {
			IndividualDieEvent die = Event.create(IndividualDieEvent.class);
			die.posX = centreX(cell);
			die.posY = centreY(cell);
			// The colour is read before the cell is cleared: value n becomes the Type at ordinal
			// n-1.
			die.type = Bubble.Type.values()[board[cell / COLUMNS][cell % COLUMNS] - 1];
			board[cell / COLUMNS][cell % COLUMNS] = 0;
			eventBus.post(die);
		}
		moves++;
		// A 4-bubble group adds 12.
		score += points(cells.length);
		// Collapse comes before redraw, so the images show the settled board.
		collapse();
		redraw();
		UpdateScoreEvent update = Event.create(UpdateScoreEvent.class);
		update.score = score;
		eventBus.post(update);
		// The hammer is single-use: disarm it, store one fewer, announce the new count and reset
		// its button via the callback.
		if (hammer) {
			hammer = false;
			use("LEFT_HAMMER_COUNT_KEY", getLeftHammerCount());
			eventBus.post(Event.create(HammerCountUpdateEvent.class));
			HammerUsed.disarm(hammerCallback);
		}
		// Reaching the target only announces it; play continues until a dead end decides the win.
		if (!targetReached && score >= target) {
			targetReached = true;
			ReachTargetEvent reached = Event.create(ReachTargetEvent.class);
			reached.score = score;
			reached.target = target;
			eventBus.post(reached);
		}
		checkDeadEnd();
	}

	/**
	 * Breadth-first fill that uses cells as its queue, so size grows while i walks it. seen stops
	 * a cell being added twice. The tapped cell comes first, and a cell with one matching
	 * neighbour yields two cells.
	 */
	private int[] groupAt(int row, int column) {
		int color = board[row][column];
		boolean[] seen = new boolean[ROWS * COLUMNS];
		int[] cells = new int[ROWS * COLUMNS];
		int size = 0;
		cells[size++] = row * COLUMNS + column;
		seen[cells[0]] = true;
		for (int i = 0; i < size; i++) {
			for (int k = 0; k < 4; k++) {
				int r = cells[i] / COLUMNS + STEP_ROW[k], c = cells[i] % COLUMNS + STEP_COLUMN[k];
				if (r >= 0 && r < ROWS && c >= 0 && c < COLUMNS && !seen[r * COLUMNS + c] && board[r][c] == color) {
					seen[r * COLUMNS + c] = true;
					cells[size++] = r * COLUMNS + c;
				}
			}
		}
		// Trims the queue to the cells actually found.
		return Arrays.copyOf(cells, size);
	}

	/**
	 * Moves each column's bubbles down in order into column to. to advances only past non-empty
	 * columns, so empty columns vanish and later ones shift left. Writes never overwrite unread
	 * cells: either to equals column with height at most row, or column to is already empty. For
	 * columns [A, empty, B], B moves into column 1.
	 */
	private void collapse() {
		int to = 0;
		boolean shifted = false;
		for (int column = 0; column < COLUMNS; column++) {
			int height = 0;
			for (int row = 0; row < ROWS; row++) {
				int color = board[row][column];
				board[row][column] = 0;
				if (color != 0) {
					board[height++][to] = color;
				}
			}
			// Only a non-empty column landing left of its old place counts as a shift.
			if (height > 0 && to++ != column) {
				shifted = true;
			}
		}
		if (shifted) {
			// Sent only for sideways moves, not for bubbles that merely fell.
			eventBus.post(Event.create(ShiftEvent.class));
		}
	}

	/**
	 * Checking the right and upper neighbours suffices because adjacency is symmetric. Any match
	 * returns early, so at the event every cell has been scanned and remaining is the full bubble
	 * count.
	 */
	private void checkDeadEnd() {
		int remaining = 0;
		for (int row = 0; row < ROWS; row++) {
			for (int column = 0; column < COLUMNS; column++) {
				int color = board[row][column];
				if (color != 0 && (column + 1 < COLUMNS && board[row][column + 1] == color || row + 1 < ROWS && board[row + 1][column] == color)) {
					return;
				}
				if (color != 0) {
					remaining++;
				}
			}
		}
		ReachDeadEndEvent end = Event.create(ReachDeadEndEvent.class);
		end.score = score;
		end.target = target;
		end.moves = moves;
		end.remaining = remaining;
		end.total = ROWS * COLUMNS;
		eventBus.post(end);
		// Wins only at a dead end with the score at or above the target.
		if (score >= target) {
			won = true;
			// Keeps the highest level won, so replaying an earlier level never lowers it.
			PopperPrefs.getPrefs().putInteger("PopperLastLevel", Math.max(level, PopperPrefs.getPrefs().getInteger("PopperLastLevel", 0))).flush();
			WinGameEvent win = Event.create(WinGameEvent.class);
			win.level = level;
			eventBus.post(win);
		}
	}

	public void undo() {
		if (won || history.isEmpty()) {
			return;
		}
		Step step = history.pop();
		// The popped step's copy becomes the live board; nothing else holds it after the pop.
		board = step.board;
		score = step.score;
		moves = step.moves;
		redraw();
		// The positions are those of the restored cells, since the board is back to its pre-tap
		// layout.
		for (int cell : step.cells) {
			IndividualReappearEvent back = Event.create(IndividualReappearEvent.class);
			back.posX = centreX(cell);
			back.posY = centreY(cell);
			eventBus.post(back);
		}
		ResetScoreEvent reset = Event.create(ResetScoreEvent.class);
		reset.score = score;
		eventBus.post(reset);
		// Undo uses are counted only when the flag is on; hammer uses always are.
		if (GameConfig.UNDO_COUNTER_ENABLED) {
			use("LEFT_UNDO_COUNT_KEY", getLeftUndoCount());
		}
		eventBus.post(Event.create(UndoEvent.class));
	}

	/**
	 * tap reads the flag; the callback is kept so a used hammer can reset its button.
	 */
	public void setHammerActive(boolean active, Callback callback) {
		hammer = active;
		hammerCallback = callback;
	}

	/**
	 * Hides empty cells and gives each bubble the look for its colour; a hidden image keeps its
	 * old drawable.
	 */
	private void redraw() {
		for (int row = 0; row < ROWS; row++) {
			for (int column = 0; column < COLUMNS; column++) {
				int color = board[row][column];
				bubbles[row][column].visible = color != 0;
				if (color != 0) {
					bubbles[row][column].setDrawable(looks[color - 1]);
				}
			}
		}
	}

	private static float centreX(int cell) {
		return cellX(cell % COLUMNS) + CELL / 2;
	}

	private static float centreY(int cell) {
		return cellY(cell / COLUMNS) + CELL / 2;
	}

	/**
	 * Stores one less than the given count and flushes at once; the default 3 becomes 2 on first
	 * use.
	 */
	private static void use(String key, int left) {
		PopperPrefs.getPrefs().putInteger(key, left - 1).flush();
	}

	/**
	 * Opens the level map only if posting the exit event left the promotion's child count
	 * unchanged.
	 */
	@Override
	protected void onBack() {
		ExitGameEvent exit = Event.create(ExitGameEvent.class);
		exit.level = level;
		int shown = promo.children.size();
		eventBus.post(exit);
		if (promo.children.size() == shown) {
			PopperGame2.instance.setScreen(LevelMapScreen.create(GameName.POPPER));
		}
	}

	/**
	 * Both stored counts default to FREE_COUNT when unset.
	 */
	public static int getLeftHammerCount() {
		return PopperPrefs.getPrefs().getInteger("LEFT_HAMMER_COUNT_KEY", FREE_COUNT);
	}

	public static int getHammerCount() {
		return getLeftHammerCount();
	}

	public static int getLeftUndoCount() {
		return PopperPrefs.getPrefs().getInteger("LEFT_UNDO_COUNT_KEY", FREE_COUNT);
	}

	public static int getUndoCount() {
		return getLeftUndoCount();
	}

	/**
	 * Returns the pack size, not the saved PopperLastLevel.
	 */
	public static int getLastLevel() {
		return GameConfig.PACK_SIZE;
	}
}
