// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.StringBuilder;

/**
 * A null font is allowed here, giving zero size and no drawing, where libGDX's Label throws.
 */
public class Label extends Actor {
	public static class LabelStyle {
		public BitmapFont font;
		public Color fontColor;

		public LabelStyle() {
		}

		public LabelStyle(BitmapFont font, Color color) {
			this.font = font;
			fontColor = color;
		}
	}

	public final StringBuilder text = new StringBuilder();
	public LabelStyle style;

	public Label(CharSequence text, LabelStyle style) {
		this.style = style;
		this.text.append(text.toString());
		pack();
	}

	public void setText(String text) {
		this.text.setLength(0);
		this.text.append(text);
		invalidateHierarchy();
	}

	public void setStyle(LabelStyle style) {
		this.style = style;
		invalidateHierarchy();
	}

	/**
	 * Empty here; libGDX's Widget marks this and its ancestors for layout.
	 */
	public void invalidateHierarchy() {
	}

	public void pack() {
		setSize(getPrefWidth(), getPrefHeight());
	}

	public float getPrefWidth() {
		return style.font == null ? 0 : style.font.getWidth(text);
	}

	public float getPrefHeight() {
		return style.font == null ? 0 : style.font.getLineHeight();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (style.font == null) return;
		Color tint = style.fontColor != null ? style.fontColor : Color.WHITE;
		batch.setColor(tint.r * color.r, tint.g * color.g, tint.b * color.b, tint.a * color.a * parentAlpha);
		batch.drawText(style.font, text, x, y + (getHeight() + getPrefHeight()) / 2);
	}
}
