// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Color;

public interface Batch {
	void setColor(float r, float g, float b, float a);

	Color getColor();

	void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation);

	/**
	 * This and the transform and clip methods below aren't in libGDX's Batch.
	 */
	void drawText(BitmapFont font, CharSequence text, float x, float yTop);

	void pushTransform(float x, float y, float originX, float originY, float scaleX, float scaleY, float rotation);

	void popTransform();

	void pushClip(float x, float y, float width, float height);

	void popClip();
}
