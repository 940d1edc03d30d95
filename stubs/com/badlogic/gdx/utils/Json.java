// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

import com.badlogic.gdx.files.FileHandle;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Gson maps the JSON. As in libGDX, an object with a "class" member is read as that class, and one read as a Map
 * (or untyped) becomes a HashMap whose values are read the same way (as elementType when given).
 */
public class Json {
	private static final Gson GSON = new Gson();
	// Gson skips unknown fields either way
	public boolean ignoreUnknownFields;

	public <T> T fromJson(Class<T> type, FileHandle file) { return readValue(type, null, new JsonReader().parse(file.readString())); }

	@SuppressWarnings("unchecked")
	public <T> T readValue(Class<T> type, Class<?> elementType, JsonValue value) {
		try {
			return (T) read(type, elementType, value.element);
		} catch (RuntimeException | ReflectiveOperationException e) {
			throw new SerializationException("Error reading " + type + ": " + e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	private static Object read(Class<?> type, Class<?> elementType, JsonElement json) throws ReflectiveOperationException {
		if (json.isJsonObject()) {
			JsonObject object = json.getAsJsonObject();
			if (object.has("class")) {
				object = object.deepCopy();
				type = Class.forName(object.remove("class").getAsString());
				json = object;
			}
			if (type == null || type == Object.class || Map.class.isAssignableFrom(type)) {
				Map<String, Object> map = type == null || type == Object.class || type.isInterface() ? new HashMap<>()
						: (Map<String, Object>) type.getDeclaredConstructor().newInstance();
				for (Map.Entry<String, JsonElement> entry : object.entrySet()) map.put(entry.getKey(), read(elementType, null, entry.getValue()));
				return map;
			}
		}
		return GSON.fromJson(json, type == null ? Object.class : type);
	}
}
