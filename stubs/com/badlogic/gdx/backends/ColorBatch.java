// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.backends;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** A batch that keeps its colour and draws nothing: the headless one, and the base of the desktop one. */
public class ColorBatch implements Batch {
	private final Color color = new Color(1, 1, 1, 1);

	protected static float clamp(float value) { return Math.max(0, Math.min(1, value)); }

	public void setColor(float r, float g, float b, float a) {
		color.r = r;
		color.g = g;
		color.b = b;
		color.a = a;
	}

	public Color getColor() { return color; }

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
	}

	public void drawText(BitmapFont font, CharSequence text, float x, float yTop) {
	}

	public void pushTransform(float x, float y, float originX, float originY, float scaleX, float scaleY, float rotation) {
	}

	public void popTransform() {
	}

	public void pushClip(float x, float y, float width, float height) {
	}

	public void popClip() {
	}
}
