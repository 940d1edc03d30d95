/*
 * Fills a rows-by-cols board in place; PopperGame passes the level as seed.
 */
package com.galtara.popper.board;

public interface BoardGenerator {
	void fill(int seed, int[][] board, int rows, int cols);
}
