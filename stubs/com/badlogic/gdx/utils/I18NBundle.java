// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;

/**
 * Tries only the base, language and language_country files; libGDX also tries variants and falls
 * back to the default locale.
 */
public class I18NBundle {
	private final Properties properties;

	private I18NBundle(Properties properties) { this.properties = properties; }

	public static I18NBundle createBundle(FileHandle base, Locale locale) {
		Properties properties = null;
		for (String suffix : new String[] {"", "_" + locale.getLanguage(), "_" + locale.getLanguage() + "_" + locale.getCountry()}) {
			FileHandle file = new FileHandle(base.path() + suffix + ".properties");
			if (!file.exists()) continue;
			properties = new Properties(properties);
			try (Reader in = new InputStreamReader(file.read(), StandardCharsets.UTF_8)) {
				properties.load(in);
			} catch (IOException e) {
				throw new GdxRuntimeException("Error reading file: " + file.path(), e);
			}
		}
		if (properties == null) throw new MissingResourceException("Can't find bundle for base file handle " + base.path() + ", locale " + locale, I18NBundle.class.getName(), "");
		return new I18NBundle(properties);
	}

	public String get(String key) {
		String value = properties.getProperty(key);
		if (value == null) throw new MissingResourceException("Can't find bundle key " + key, I18NBundle.class.getName(), key);
		return value;
	}
}
