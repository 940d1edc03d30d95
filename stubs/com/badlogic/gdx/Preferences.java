// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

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

	default boolean b(String key, boolean defValue) { return getBoolean(key, defValue); }

	default Preferences a(String key, boolean value) { return putBoolean(key, value); }

	default Preferences a(String key, int value) { return putInteger(key, value); }

	default String d(String key) { return getString(key, ""); }

	default boolean f(String key) { return contains(key); }

	default void a() { flush(); }
}
