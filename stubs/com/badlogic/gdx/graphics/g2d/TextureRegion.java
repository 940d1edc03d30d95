// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;

public class TextureRegion extends p {
	public TextureRegion(Texture texture) { super(texture, 0, 0, texture.getWidth(), texture.getHeight()); }
}
