/*
 * Random started from an int seed, so one seed repeats its sequence.
 */
package com.galtara.popper.board;

import java.util.Random;

final class SeededRandom extends Random {
	SeededRandom(int seed) {
		super(seed);
	}
}
