// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.backends.desktop;

import com.badlogic.gdx.backends.ColorBatch;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.awt.AlphaComposite;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.ArrayDeque;
import java.util.Deque;

/** Draws the y-up world on a y-down image; each pushed transform or clip is a child Graphics2D on a stack. */
final class Java2DBatch extends ColorBatch {
	private final Deque<Graphics2D> saved = new ArrayDeque<>();
	private Graphics2D g;

	void begin(Graphics2D frame, int width, int height) {
		saved.clear();
		// Each frame starts black here; in libGDX clearing the screen is the application's own
		// glClear call, not the batch's.
		frame.setColor(java.awt.Color.BLACK);
		frame.fillRect(0, 0, width, height);
		frame.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		frame.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		frame.translate(0, height);
		frame.scale(1, -1);
		g = frame;
	}

	private Graphics2D place(float x, float y, float originX, float originY, float scaleX, float scaleY, float rotation) {
		Graphics2D local = (Graphics2D) g.create();
		local.translate(x + originX, y + originY);
		local.rotate(Math.toRadians(rotation));
		local.scale(scaleX, scaleY);
		local.translate(-originX, -originY);
		return local;
	}

	@Override
	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height, float scaleX, float scaleY, float rotation) {
		if (region == null || region.regionWidth == 0 || region.regionHeight == 0 || width * height * scaleX * scaleY == 0) return;
		Graphics2D d = place(x, y, originX, originY, scaleX, scaleY, rotation);
		d.translate(0, height);
		d.scale(width / region.regionWidth, -height / region.regionHeight);
		// Only the colour's alpha applies; unlike libGDX's SpriteBatch, red, green and blue don't
		// tint the region.
		d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, clamp(getColor().a)));
		d.drawImage(region.texture.image(), 0, 0, region.regionWidth, region.regionHeight, region.regionX, region.regionY, region.regionX + region.regionWidth, region.regionY + region.regionHeight, null);
		d.dispose();
	}

	@Override
	public void drawText(BitmapFont font, CharSequence text, float x, float yTop) {
		Graphics2D d = (Graphics2D) g.create();
		Color c = getColor();
		d.translate(x, yTop);
		d.scale(1, -1);
		d.setColor(new java.awt.Color(clamp(c.r), clamp(c.g), clamp(c.b), clamp(c.a)));
		d.setFont(font.awtFont);
		d.drawString(text.toString(), 0, d.getFontMetrics().getAscent());
		d.dispose();
	}

	@Override
	public void pushTransform(float x, float y, float originX, float originY, float scaleX, float scaleY, float rotation) {
		saved.push(g);
		g = place(x, y, originX, originY, scaleX, scaleY, rotation);
	}

	@Override
	public void popTransform() {
		g.dispose();
		g = saved.pop();
	}

	@Override
	public void pushClip(float x, float y, float width, float height) {
		saved.push(g);
		g = (Graphics2D) g.create();
		g.clip(new Rectangle2D.Float(x, y, width, height));
	}

	@Override
	public void popClip() { popTransform(); }
}
