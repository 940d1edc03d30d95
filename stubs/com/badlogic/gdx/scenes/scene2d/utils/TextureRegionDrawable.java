// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.utils;

import com.badlogic.gdx.graphics.g2d.p;

public class TextureRegionDrawable extends l {
	public TextureRegionDrawable(p region) {
		super(region);
	}
}
