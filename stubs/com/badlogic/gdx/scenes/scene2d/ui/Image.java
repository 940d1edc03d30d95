// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class Image extends c {
	public Image(p region) {
		super(region);
	}

	public Image(Drawable drawable) {
		super(drawable);
	}

	public Image(Texture texture) {
		super(new TextureRegion(texture));
	}
}
