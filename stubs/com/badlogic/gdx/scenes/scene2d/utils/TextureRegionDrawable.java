// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * Min size comes live from the region; libGDX stores it on setRegion.
 */
public class TextureRegionDrawable implements Drawable {
	private TextureRegion region;

	public TextureRegionDrawable(TextureRegion region) {
		this.region = region;
	}

	public void setRegion(TextureRegion region) {
		this.region = region;
	}

	public TextureRegion getRegion() {
		return region;
	}

	public void draw(Batch batch, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
		if (region != null) batch.draw(region, x, y, originX, originY, width, height, scaleX, scaleY, rotation);
	}

	public float getMinWidth() {
		return region == null ? 0 : region.regionWidth;
	}

	public float getMinHeight() {
		return region == null ? 0 : region.regionHeight;
	}
}
