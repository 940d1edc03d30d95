/*
 * Level layout read from levels.json, as rows of integer cell lines.
 */
package com.galtara.popper.popper;

public final class JsonLevelData {
	public Row[] board;

	public static final class Row {
		public int[] line;
	}
}
