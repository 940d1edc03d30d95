/*
 * Builds an ordered list of board strategies. Each one's fill writes a color value into every cell
 * of the first rows by cols area of an int grid, driven by an int seed. One strategy fills cells
 * without regard to each other, one copies a stored level looked up by the seed, and the rest pick
 * each color at random. In those, a color's chance is scaled by the colors around the cell, per a
 * Weights object. The constructor fixes the order, so each index into generators names one fixed
 * strategy.
 */
package com.galtara.popper.board;

import com.badlogic.gdx.utils.Array;
import com.galtara.popper.Assets;
import com.galtara.popper.popper.JsonLevelData;

public final class BoardGenerators {
	public static BoardGenerators instance;

	public Array<BoardGenerator> generators = new Array<BoardGenerator>();
	
	public BoardGenerators() { 
		generators.add(new RandomFillGenerator());
		generators.add(new RandomBoardGenerator(new RandomBoardGenerator.Weights(3)));
		generators.add(new RandomBoardGenerator(new RandomBoardGenerator.Weights(4)));
		// A weight of 0 rules a neighbour's color out, so here a cell avoids the colors in the
		// rows before and after it and on its diagonals, and leans 1.3 times toward its column
		// neighbours' colors.
		RandomBoardGenerator.Weights colsOnly = new RandomBoardGenerator.Weights(4).setDiagonals(0f);
		colsOnly.prevRowWeight = 0f;
		colsOnly.nextRowWeight = 0f;
		colsOnly.nextColWeight = 1.3f;
		colsOnly.prevColWeight = 1.3f;
		generators.add(new RandomBoardGenerator(colsOnly));
		RandomBoardGenerator.Weights weakCols = new RandomBoardGenerator.Weights(4).setDiagonals(0.1f);
		weakCols.prevColWeight = 0.1f;
		weakCols.nextColWeight = 0.1f;
		generators.add(new RandomBoardGenerator(weakCols));
		generators.add(new RandomBoardGenerator(new RandomBoardGenerator.Weights(4).setDiagonals(0f).setAll(1.3f)));

		// Each generator copies the weights, so one object is reused.
		RandomBoardGenerator.Weights tweaks = new RandomBoardGenerator.Weights(4);
		// Later setups override only the fields they set, so this entry has 4 colors with diagonal
		// colors tripled and direct-neighbour colors ruled out. The next entry keeps those weights
		// with 5 colors.
		tweaks.setDiagonals(3f);
		tweaks.setAll(0f);
		generators.add(new RandomBoardGenerator(tweaks));
		tweaks.colorCount = 5;
		generators.add(new RandomBoardGenerator(tweaks));
		tweaks.colorCount = 5;
		tweaks.setDiagonals(2f);
		tweaks.setAll(1f);
		generators.add(new RandomBoardGenerator(tweaks));
		tweaks.colorCount = 5;
		tweaks.setDiagonals(1.3f);
		tweaks.setAll(1f);
		generators.add(new RandomBoardGenerator(tweaks));
		tweaks.colorCount = 5;
		tweaks.setDiagonals(1f);
		tweaks.setAll(2f);
		generators.add(new RandomBoardGenerator(tweaks));
		tweaks.colorCount = 5;
		tweaks.setDiagonals(1f);
		tweaks.setAll(1.2f);
		generators.add(new RandomBoardGenerator(tweaks));

		
		generators.add(new LevelDataGenerator());
	}

	private static final class RandomFillGenerator implements BoardGenerator {
		@Override
		public void fill(int seed, int[][] board, final int rows, final int cols) {
			SeededRandom rand = new SeededRandom(seed);
			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < cols; j++) {
					board[i][j] = rand.nextInt(6) + 1;
				}
			}
		}
		
	}

	private static final class LevelDataGenerator implements BoardGenerator {
		@Override
		public void fill(int seed, int[][] board, final int rows, final int cols) {
			// The seed is the key, as a decimal string, into Assets.levels; the stored board needs
			// at least rows lines of cols values each.
			JsonLevelData levelData = Assets.levels.get(seed + "");
			
			// With 10 rows, board row 0 takes stored row 9.
			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < cols; j++) {
					// Flip rows of the level data.
					board[i][j] = levelData.board[rows - 1 - i].line[j];
				}
			}
		}
	}

	/**
	 * Fills the board randomly, weighting each color by its neighbours.
	 */
	private static final class RandomBoardGenerator implements BoardGenerator {
		/**
		 * A private copy, so later changes to the caller's Weights object do not reach this
		 * generator.
		 */
		private final Weights weights;

		public RandomBoardGenerator(RandomBoardGenerator.Weights generatorWeights) {
			this.weights = new Weights(generatorWeights);
		}

		@Override
		public void fill(int seed, int[][] board, final int rows, final int cols) {
			SeededRandom rand = new SeededRandom(seed);

			int[] colors = new int[]{ 1, 2, 3, 4, 5, 6 };
			int[] targets = new int[]{ 1, 2, 3, 4, 5, 6 };
			float[] weight = new float[6];
			float[] cellWeight = new float[6];

			// Reduce available colors as per # colors.
			for (int i = 0, colorsPool = 6; i < weights.colorCount; i++) {
				int found = rand.nextInt(colorsPool);
				int temp = colors[found];
				// Enable this color in the base weights.
				weight[temp - 1] = 1;
				// Move it out of the remaining pool.
				colors[found] = colors[colorsPool - 1];
				colors[colorsPool - 1] = temp;
				colorsPool--;
			}
			
			// Random "weights" for board.
			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < cols; j++) {
					// Start from the base weights.
					for (int k = 0; k < 6; k++) {
						cellWeight[k] = weight[k];
					}

					// Edge cells get no neighbour weighting.
					if (i > 0 && j > 0 && i < rows - 1 && j < cols - 1) {
						int temp;
						if ((temp = board[i + 1][j]) != 0) {
							cellWeight[temp - 1] *= weights.nextRowWeight;
						}
						if ((temp = board[i - 1][j]) != 0) {
							cellWeight[temp - 1] *= weights.prevRowWeight;
						}
						if ((temp = board[i][j + 1]) != 0) {
							cellWeight[temp - 1] *= weights.nextColWeight;
						}
						if ((temp = board[i][j - 1]) != 0) {
							cellWeight[temp - 1] *= weights.prevColWeight;
						}
						if ((temp = board[i + 1][j + 1]) != 0) {
							cellWeight[temp - 1] *= weights.nextRowNextColWeight;
						}
						if ((temp = board[i + 1][j - 1]) != 0) {
							cellWeight[temp - 1] *= weights.nextRowPrevColWeight;
						}
						if ((temp = board[i - 1][j - 1]) != 0) {
							cellWeight[temp - 1] *= weights.prevRowPrevColWeight;
						}
						if ((temp = board[i - 1][j + 1]) != 0) {
							cellWeight[temp - 1] *= weights.prevRowNextColWeight;
						}
					}

					// Settle value for this cell.
					int[] line = board[i];

					// Total weight.
					float totalWeight = 0;
					for (int k = 0; k < 6; k++) {
						totalWeight += cellWeight[k];
					}

					double dieRoll = (((double)rand.nextLong()) / (double)Long.MAX_VALUE + 1) / 2;
					dieRoll *= totalWeight;
					// Subtracts each weight until the roll falls inside one. Example: weights
					// {0,1,0,1.3,1,0}, total 3.3, roll 0.5 gives 1.65. That becomes 0.65 after
					// k=1, which is under 1.3 at k=3, so the cell gets color 4.
					int k = 0;
					for (; k < 6; k++) {
						if (dieRoll >= 0 && dieRoll < cellWeight[k]) {
							break;
						}
						dieRoll -= cellWeight[k];
					}
					// No match falls back to the last color.
					if (k >= 6) {
						// Reached when the roll hits the total, or when every weight is 0. The
						// roll is then 0, so the cell gets color 6 even if color 6 is not enabled.
						k = 5;
					}
					line[j] = targets[k];
				}
			}
		}

		/**
		 * Multipliers applied to a color's weight for each neighbour holding it: 1 is neutral,
		 * above 1 favours it, 0 rules it out. colorCount is how many of the six colors are
		 * enabled.
		 */
		static final class Weights {
			public float prevRowWeight = 1;
			public float nextRowWeight = 1;
			public float prevColWeight = 1;
			public float nextColWeight = 1;
			public float prevRowPrevColWeight = 1;
			public float prevRowNextColWeight = 1;
			public float nextRowPrevColWeight = 1;
			public float nextRowNextColWeight = 1;
			public int colorCount = 6;

			public Weights() { }
			public Weights(Weights from) {
				this.prevRowWeight = from.prevRowWeight;
				this.nextRowWeight = from.nextRowWeight;
				this.prevColWeight = from.prevColWeight;
				this.nextColWeight = from.nextColWeight;
				this.prevRowPrevColWeight = from.prevRowPrevColWeight;
				this.prevRowNextColWeight = from.prevRowNextColWeight;
				this.nextRowPrevColWeight = from.nextRowPrevColWeight;
				this.nextRowNextColWeight = from.nextRowNextColWeight;
				this.colorCount = from.colorCount;
			}
			public Weights(int colorCount) {
				this.colorCount = colorCount;
			}
			/**
			 * Covers only the four direct neighbours; diagonals keep their values.
			 */
			public Weights setAll(float weight) {
				this.prevColWeight = weight;
				this.nextColWeight = weight;
				this.prevRowWeight = weight;
				this.nextRowWeight = weight;
				return this;
			}
			public Weights setDiagonals(float weight) {
				this.prevRowPrevColWeight = weight;
				this.prevRowNextColWeight = weight;
				this.nextRowPrevColWeight = weight;
				this.nextRowNextColWeight = weight;
				return this;
			}
		}
	}
}
