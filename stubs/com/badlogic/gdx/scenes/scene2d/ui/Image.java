// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * Has no Scaling or alignment setting, unlike libGDX's Image; the drawable always fills the actor.
 */
public class Image extends Actor {
	public Drawable drawable;
	public float imageWidth, imageHeight;

	public Image(TextureRegion region) {
		this(new TextureRegionDrawable(region));
	}

	public Image(Drawable drawable) {
		this.drawable = drawable;
		if (drawable != null) setSize(drawable.getMinWidth(), drawable.getMinHeight());
		imageWidth = getWidth();
		imageHeight = getHeight();
	}

	public Image(Texture texture) {
		this(new TextureRegion(texture));
	}

	public Image(Skin skin, String drawableName) {
		this(skin.getDrawable(drawableName));
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		imageWidth = getWidth();
		imageHeight = getHeight();
		if (drawable == null) return;
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		drawable.draw(batch, x, y, originX, originY, imageWidth, imageHeight, scaleX, scaleY, rotation);
	}
}
