// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.p;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.l;

public class c extends Actor {
	public Drawable u;
	public float s, t;

	public c(p region) {
		this(new l(region));
	}

	public c(Drawable drawable) {
		u = drawable;
		if (drawable != null) b(drawable.getMinWidth(), drawable.getMinHeight());
		s = e();
		t = f();
	}

	public c(Skin skin, String drawableName) {
		this(skin.c(drawableName));
	}

	public void a(Drawable drawable) {
		u = drawable;
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		s = e();
		t = f();
		if (u == null) return;
		batch.setColor(color.r, color.g, color.blue, color.a * parentAlpha);
		u.draw(batch, i_3, j_3, originX, originY, s, t, scaleX, scaleY, q_2);
	}
}
