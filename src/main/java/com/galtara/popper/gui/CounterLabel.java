package com.galtara.popper.gui;

public class CounterLabel extends com.badlogic.gdx.scenes.scene2d.ui.d {
	protected int targetValue;
	protected float displayValue;
	protected int currentValue;
	private String prefix = "";
	public String suffix = "";

	public CounterLabel(int initialValue, com.badlogic.gdx.scenes.scene2d.ui.d.a style) {
		super("", style);
		t.c(initialValue);
		currentValue = initialValue;
	}

	public static int digitCount(int value) {
		return value == 0 ? 1 : (int) (Math.log10(value) + 1);
	}

	private void setDisplayValue(float value) {
		int old = (int) (displayValue + 0.5f);
		currentValue = (int) (0.5f + value);
		if (old != currentValue) {
			t.b(0);
			t.a(prefix);
			t.c(currentValue);
			t.a(suffix);
			e_();
		}
		displayValue = value;
	}

	@Override
	public void a(float delta) {
		super.a(delta);
		setDisplayValue(displayValue + (targetValue - displayValue) * 0.1f);
		if (t != null && t.length() > 0) {
			b(n(), o());
		}
	}

	public final void setTarget(int target) {
		this.targetValue = target;
	}

	public final void setValueImmediately(int value) {
		targetValue = value;
		setDisplayValue(value);
	}

	public final void setValue(int value) {
		setValueImmediately(value);
	}

	public final void countTo(int target) {
		setTarget(target);
	}

	public final void setCount(int value) {
		setValueImmediately(value);
	}

	public final void updateCount(int target) {
		setTarget(target);
	}
}
