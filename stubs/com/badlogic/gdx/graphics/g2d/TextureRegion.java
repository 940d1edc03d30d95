// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion {
	public Texture texture;
	public int regionX, regionY, regionWidth, regionHeight;

	public TextureRegion(Texture texture) { this(texture, 0, 0, texture.getWidth(), texture.getHeight()); }

	/**
	 * libGDX keeps absolute sizes; this stub stores negatives as given.
	 */
	public TextureRegion(Texture texture, int x, int y, int width, int height) {
		this.texture = texture;
		regionX = x;
		regionY = y;
		regionWidth = width;
		regionHeight = height;
	}
}
