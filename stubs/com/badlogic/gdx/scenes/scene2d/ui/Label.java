// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;

public class Label extends d {
	public static class LabelStyle extends a {
		public LabelStyle() {
		}

		public LabelStyle(BitmapFont font, Color color) {
			super(font, color);
		}
	}

	public Label(CharSequence text, a style) {
		super(text, style);
	}
}
