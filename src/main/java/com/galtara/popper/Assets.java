/*
 * Keeps the game's shared assets in static fields, loaded in two steps. load() queues the "atlas"
 * on a new AssetManager, and finishLoading() must follow it. finishLoading() blocks until the
 * atlas is ready, derives the skin and named regions from it, and reads the level table from
 * data/levels.json. It then rebuilds the Resources bundle and fonts and creates the board
 * generators. dispose releases the manager and every font.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonReader;
import com.galtara.popper.board.BoardGenerators;
import com.galtara.popper.popper.JsonLevelData;

import java.util.HashMap;
import java.util.Map;

public class Assets {
	/**
	 * Both names refer to one object; all state is static.
	 */
	public static final Assets instance = new Assets(), ingame = instance;
	/**
	 * Filled by Resources.reload, keyed by font id; font() gives null for an unknown id.
	 */
	public static final Map<String, BitmapFont> fonts = new HashMap<String, BitmapFont>();

	public static AssetManager manager;
	public static GameAtlas atlas;
	public static Skin skin;
	public static TextureRegion fillRegion, overlay;
	public static Map<String, JsonLevelData> levels;

	Assets() {
	}

	public static void load() {
		manager = new AssetManager();
		manager.load("atlas", GameAtlas.class);
	}

	@SuppressWarnings("unchecked")
	public static void finishLoading() {
		manager.finishLoading();
		atlas = manager.get("atlas", GameAtlas.class);
		skin = new Skin(atlas);
		fillRegion = atlas.find("misc/fill");
		overlay = atlas.find("misc/overlay");
		Resources.promoBackground = atlas.find("misc/promo-bg");
		// Keys are level numbers as decimal strings, which is how PopperGame looks them up.
		levels = new Json().readValue(HashMap.class, JsonLevelData.class,
				new JsonReader().parse(Gdx.files.internal("data/levels.json").readString()));
		Resources.reload();
		BoardGenerators.instance = new BoardGenerators();
	}

	public static BitmapFont font(String id) {
		return fonts.get(id);
	}

	public static BitmapFont getFont(String id) {
		return font(id);
	}

	public static void dispose() {
		manager.dispose();
		for (BitmapFont font : fonts.values()) {
			font.dispose();
		}
		// After clearing, font() returns null until Resources.reload runs again.
		fonts.clear();
	}
}
