/*
 * Loads its background texture once at construction and returns that same texture on every call.
 */
package com.galtara.popper.map;

import com.badlogic.gdx.graphics.Texture;

public final class TiledMapBackground implements MapBackground {
	private final Texture texture = new Texture("atlas/levels/map/bg.png");

	public TiledMapBackground(int mapId) {
	}

	@Override
	public final Texture getTexture() {
		return texture;
	}
}
