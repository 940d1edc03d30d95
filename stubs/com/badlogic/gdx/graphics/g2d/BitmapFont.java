// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.awt.Font;
import java.awt.FontFormatException;
import java.awt.FontMetrics;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class BitmapFont {
	public final Font awtFont;
	private final FontMetrics metrics;

	/**
	 * Reads a TrueType file through AWT, where libGDX's BitmapFont loads a prebuilt .fnt bitmap
	 * font.
	 */
	public BitmapFont(FileHandle ttf, int size) {
		try (InputStream in = ttf.read()) {
			awtFont = Font.createFont(Font.TRUETYPE_FONT, in).deriveFont((float) size);
		} catch (IOException | FontFormatException e) {
			throw new GdxRuntimeException("Couldn't load font: " + ttf.path(), e);
		}
		metrics = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics().getFontMetrics(awtFont);
	}

	public float getWidth(CharSequence text) { return metrics.stringWidth(text.toString()); }

	public float getLineHeight() { return metrics.getHeight(); }

	public void dispose() {
	}
}
