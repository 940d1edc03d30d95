/*
 * Game ids with a map id; the name also keys the level store.
 */
package com.galtara.popper;

public enum GameName {
	POPPER(1);

	public final int mapId;

	GameName(int mapId) {
		this.mapId = mapId;
	}
}
