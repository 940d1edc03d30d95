// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Only atlas lookups; libGDX's Skin keeps a resource map.
 */
public class Skin {
	private final TextureAtlas atlas;

	public Skin(TextureAtlas atlas) {
		this.atlas = atlas;
	}

	public TextureAtlas.AtlasRegion getRegion(String name) {
		return atlas.findRegion(name);
	}

	public Drawable getDrawable(String name) {
		return new TextureRegionDrawable(getRegion(name));
	}
}
