// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.StringBuilder;

public class d extends Actor {
	public static class a {
		public BitmapFont a;
		public Color b;

		public a() {
		}

		public a(BitmapFont font, Color color) {
			a = font;
			b = color;
		}
	}

	public final StringBuilder t = new StringBuilder();
	public a s;

	public d(CharSequence text, a style) {
		s = style;
		t.a(text.toString());
		l();
	}

	public void a(String text) {
		t.b(0);
		t.a(text);
		e_();
	}

	public void setStyle(a style) {
		s = style;
		e_();
	}

	public void e_() {
	}

	public void l() {
		b(n(), o());
	}

	public float n() {
		return s.a == null ? 0 : s.a.getWidth(t);
	}

	public float o() {
		return s.a == null ? 0 : s.a.getLineHeight();
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		if (s.a == null) return;
		Color tint = s.b != null ? s.b : Color.WHITE;
		batch.setColor(tint.r * color.r, tint.g * color.g, tint.blue * color.blue, tint.a * color.a * parentAlpha);
		batch.drawText(s.a, t, i_3, j_3 + (f() + o()) / 2);
	}
}
