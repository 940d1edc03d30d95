// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

/**
 * Scrolls only vertically by dragging; the style is ignored, no scroll bars are drawn and the
 * fling and overscroll fields do nothing, unlike libGDX's ScrollPane.
 */
public class ScrollPane extends WidgetGroup {
	public static class ScrollPaneStyle {
		public Drawable vScroll, vScrollKnob;
	}

	public static final class GestureDetector {
		public boolean panning;
	}

	public final class ActorGestureListener extends InputListener {
		public final GestureDetector detector = new GestureDetector();
		private float lastY;

		@Override
		public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
			lastY = event.stageY;
			return true;
		}

		@Override
		public void touchDragged(InputEvent event, float x, float y, int pointer) {
			if (!detector.panning && Math.abs(event.stageY - lastY) > 14) detector.panning = true;
			if (detector.panning) {
				setScrollY(scrollY + event.stageY - lastY);
				lastY = event.stageY;
			}
		}

		@Override
		public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
			detector.panning = false;
		}
	}

	public boolean overscrollX = true, overscrollY = true, fadeScrollBars = true;
	public float fadeAlpha = 1, fadeAlphaSeconds = 1, flingTimer;
	public final ActorGestureListener flickScrollListener = new ActorGestureListener();
	private final Actor widget;
	private float scrollY;

	public ScrollPane(Actor widget, ScrollPaneStyle style) {
		this.widget = widget;
		addActor(widget);
		addListener(flickScrollListener);
	}

	/**
	 * Empty here; libGDX marks the pane for layout.
	 */
	public void invalidate() {
	}

	@Override
	public void layout() {
		widget.setPosition(0, getHeight() - widget.getHeight() + scrollY);
	}

	public float getMaxY() {
		return Math.max(0, widget.getHeight() - getHeight());
	}

	public void setScrollY(float pixels) {
		scrollY = Math.max(0, Math.min(pixels, getMaxY()));
		layout();
	}

	@Override
	protected void drawChildren(Batch batch, float alpha) {
		batch.pushClip(0, 0, getWidth(), getHeight());
		super.drawChildren(batch, alpha);
		batch.popClip();
	}

	@Override
	public Actor hit(float x, float y) {
		return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? super.hit(x, y) : null;
	}
}
