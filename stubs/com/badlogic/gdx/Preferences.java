// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

/**
 * Lacks libGDX's putString, remove and float methods.
 */
public interface Preferences {
	boolean getBoolean(String key, boolean defValue);

	Preferences putBoolean(String key, boolean value);

	int getInteger(String key, int defValue);

	Preferences putInteger(String key, int value);

	long getLong(String key, long defValue);

	Preferences putLong(String key, long value);

	String getString(String key, String defValue);

	boolean contains(String key);

	void clear();

	void flush();

	default String getString(String key) { return getString(key, ""); }
}
