package com.galtara.popper.gui;

public final class AlignedCounterLabel extends CounterLabel {
	public static enum Align {
		RIGHT, LEFT, CENTER
	}

	protected float lastValue = 0;
	protected Align align;
	protected float positionY;
	protected float positionX;

	public AlignedCounterLabel(Align align, com.badlogic.gdx.scenes.scene2d.ui.d.a style) {
		super(0, style);
		this.align = align;
	}

	@Override
	public final void a(float delta) {
		super.a(delta);
		if (digitCount(currentValue) != lastValue) {
			if (align == Align.LEFT) {
				super.b(positionX - e());
			} else if (align == Align.CENTER) {
				super.b(positionX - e() / 2);
			}
			lastValue = digitCount(currentValue);
		}
	}

	@Override
	public final void a(float x, float y) {
		super.a(x, y);
		positionX = x;
		positionY = y;
	}

	@Override
	public final void b(float x) {
		super.b(x);
		positionX = x;
	}

	@Override
	public final void c(float y) {
		super.c(y);
		positionY = y;
	}
}
