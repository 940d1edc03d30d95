/*
 * Reads per-group level progress stored as JSON strings in a preferences file and raises it to at
 * least the last level recorded in the game's main preferences.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.badlogic.gdx.utils.JsonValue;

public final class LevelEntriesStore {
	public static final class ScoreRecord {
		public int score;
		public boolean won;
	}

	public static class LevelEntry {
		public int level;
	}

	private Json json = new Json();;

	public LevelEntriesStore() {
		// Lets stored JSON carry extra keys without failing to deserialize.
		json.ignoreUnknownFields = true;
	}

	public final LevelEntry loadEntry(String groupId) {
		Preferences prefs = Gdx.app.getPreferences("com.galtara.classicbubbles.GAME_ENTRIES");
		LevelEntry entry = null;
		if (prefs.contains(groupId)) {
			String jsonContent = prefs.getString(groupId);
			JsonValue value = new JsonReader().parse(jsonContent);
			entry = json.readValue(LevelEntry.class, null, value);
		} else {
			entry = new LevelEntry();
		}

		// never report less than the last level stored in the game preferences
		entry.level = Math.max(entry.level, PopperPrefs.getPrefs().getInteger("PopperLastLevel", 0));
		return entry;
	}

	public final int loadLevel(String groupId) {
		return loadEntry(groupId).level;
	}
}
