// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class e extends x {
	public static class a {
		public Drawable e, f;
	}

	public static final class GestureDetector {
		public boolean c;
	}

	public final class ActorGestureListener extends InputListener {
		public final GestureDetector d = new GestureDetector();
		private float lastY;

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			lastY = event.stageY;
			return true;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			if (!d.c && Math.abs(event.stageY - lastY) > 14) d.c = true;
			if (d.c) {
				setScrollY(scrollY + event.stageY - lastY);
				lastY = event.stageY;
			}
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			d.c = false;
		}
	}

	public boolean ab = true, ac = true, O = true;
	public float P = 1, Q = 1, X;
	public final ActorGestureListener y = new ActorGestureListener();
	private final Actor widget;
	private float scrollY;

	public e(Actor widget, a style) {
		this.widget = widget;
		b(widget);
		a(y);
	}

	public void a() {
	}

	@Override
	public void m() {
		widget.a(0, f() - widget.f() + scrollY);
	}

	public float getMaxY() {
		return Math.max(0, widget.f() - f());
	}

	public void setScrollY(float pixels) {
		scrollY = Math.max(0, Math.min(pixels, getMaxY()));
		m();
	}

	@Override
	protected void drawChildren(Batch batch, float alpha) {
		batch.pushClip(0, 0, e(), f());
		super.drawChildren(batch, alpha);
		batch.popClip();
	}

	@Override
	public Actor hit(float x, float y) {
		return x >= 0 && x < e() && y >= 0 && y < f() ? super.hit(x, y) : null;
	}
}
