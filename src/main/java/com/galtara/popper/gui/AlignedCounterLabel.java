/*
 * Counter label that keeps an anchor position as the number of digits changes. It remembers the
 * position last set, and in act, whenever the digit count differs from the previous frame's, it
 * moves the label so the anchor sits at its right edge (LEFT) or its middle (CENTER); RIGHT leaves
 * x unchanged.
 */
package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public final class AlignedCounterLabel extends CounterLabel {
	public static enum Align {
		RIGHT, LEFT, CENTER
	}

	protected float lastDigitCount = 0;
	protected Align align;
	protected float positionY;
	protected float positionX;

	public AlignedCounterLabel(Align align, Label.LabelStyle style) {
		super(0, style);
		this.align = align;
	}

	@Override
	public final void act(float delta) {
		super.act(delta);
		// lastDigitCount starts at 0, which digitCount never returns for a non-negative value, so
		// the first act always realigns.
		if (digitCount(currentValue) != lastDigitCount) {
			if (align == Align.LEFT) {
				// super.setX bypasses the override, so positionX keeps the anchor rather than the
				// shifted x.
				super.setX(positionX - getWidth());
			} else if (align == Align.CENTER) {
				super.setX(positionX - getWidth() / 2);
			}
			lastDigitCount = digitCount(currentValue);
		}
	}

	@Override
	public final void setPosition(float x, float y) {
		super.setPosition(x, y);
		positionX = x;
		positionY = y;
	}

	@Override
	public final void setX(float x) {
		super.setX(x);
		positionX = x;
	}

	@Override
	public final void setY(float y) {
		super.setY(y);
		positionY = y;
	}
}
