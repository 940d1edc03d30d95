// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.backends;

import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

final class PropertiesPreferences implements Preferences {
	private final File file;
	private final Properties values = new Properties();

	PropertiesPreferences(File file) {
		this.file = file;
		if (file.exists()) {
			try (Reader in = new FileReader(file, StandardCharsets.UTF_8)) {
				values.load(in);
			} catch (IOException e) {
				throw new GdxRuntimeException("Error reading preferences: " + file, e);
			}
		}
	}

	private Preferences put(String key, Object value) {
		values.setProperty(key, String.valueOf(value));
		return this;
	}

	public boolean getBoolean(String key, boolean defValue) {
		String value = values.getProperty(key);
		return value == null ? defValue : Boolean.parseBoolean(value);
	}

	public Preferences putBoolean(String key, boolean value) { return put(key, value); }

	public int getInteger(String key, int defValue) { return (int) getLong(key, defValue); }

	public Preferences putInteger(String key, int value) { return put(key, value); }

	public long getLong(String key, long defValue) {
		try {
			return Long.parseLong(values.getProperty(key, String.valueOf(defValue)));
		} catch (NumberFormatException e) {
			return defValue;
		}
	}

	public Preferences putLong(String key, long value) { return put(key, value); }

	public String getString(String key, String defValue) { return values.getProperty(key, defValue); }

	public boolean contains(String key) { return values.containsKey(key); }

	public void clear() { values.clear(); }

	public void flush() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file, StandardCharsets.UTF_8)) {
			// Writes plain properties text, where libGDX's desktop preferences are stored as XML.
			values.store(out, null);
		} catch (IOException e) {
			throw new GdxRuntimeException("Error writing preferences: " + file, e);
		}
	}
}
