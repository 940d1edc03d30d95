/*
 * TextureAtlas whose find is findRegion, giving null for an unknown region name.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;

public final class GameAtlas extends TextureAtlas {
	public GameAtlas(String dir) {
		super(dir);
	}

	public AtlasRegion find(String name) {
		return findRegion(name);
	}
}
