/*
 * Label that animates an integer toward a target. Each act moves the float display value a tenth
 * of the remaining gap toward targetValue, rounds it into currentValue, and rewrites the text
 * (prefix, number, suffix) only when the rounded number changes. setValueImmediately jumps to a
 * value at once, and the other setters are aliases for these two behaviours.
 */
package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.ui.Label;

public class CounterLabel extends Label {
	protected int targetValue;
	protected float displayValue;
	protected int currentValue;
	private String prefix = "";
	public String suffix = "";

	public CounterLabel(int initialValue, Label.LabelStyle style) {
		super("", style);
		text.append(initialValue);
		currentValue = initialValue;
	}

	public static int digitCount(int value) {
		// Counts decimal digits with log10; for example, 999 gives 2.9996 + 1, truncated to 3, and
		// 1000 gives 4.
		return value == 0 ? 1 : (int) (Math.log10(value) + 1);
	}

	private void setDisplayValue(float value) {
		// Rounds half up for non-negative values, so 2.6 shows as 3; comparing the old and new
		// rounded values avoids rebuilding the text on every frame.
		int old = (int) (displayValue + 0.5f);
		currentValue = (int) (0.5f + value);
		if (old != currentValue) {
			text.setLength(0);
			text.append(prefix);
			text.append(currentValue);
			text.append(suffix);
			invalidateHierarchy();
		}
		displayValue = value;
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		// For example, a display value of 0 with a target of 100 becomes 10, then 19, then 27.1,
		// so the gap shrinks geometrically.
		setDisplayValue(displayValue + (targetValue - displayValue) * 0.1f);
		if (text != null && text.length() > 0) {
			setSize(getPrefWidth(), getPrefHeight());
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
