// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class JsonReader {
	public JsonValue parse(String json) {
		try {
			return new JsonValue(JsonParser.parseString(json));
		} catch (JsonParseException e) {
			throw new SerializationException("Error parsing JSON: " + e.getMessage(), e);
		}
	}
}
