// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

import com.google.gson.JsonElement;

public final class JsonValue {
	final JsonElement element;

	JsonValue(JsonElement element) { this.element = element; }
}
