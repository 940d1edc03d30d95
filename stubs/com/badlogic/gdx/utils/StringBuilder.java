// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

/**
 * Has only int and String appends; libGDX's StringBuilder has many more.
 */
public class StringBuilder implements CharSequence {
	private final java.lang.StringBuilder chars = new java.lang.StringBuilder();

	public void setLength(int length) { chars.setLength(length); }

	public StringBuilder append(int value) {
		chars.append(value);
		return this;
	}

	public StringBuilder append(String text) {
		chars.append(text);
		return this;
	}

	public int length() { return chars.length(); }

	public char charAt(int index) { return chars.charAt(index); }

	public CharSequence subSequence(int start, int end) { return chars.subSequence(start, end); }

	public String toString() { return chars.toString(); }
}
