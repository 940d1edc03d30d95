// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class AssetManager {
	private final Map<String, Class<?>> queued = new LinkedHashMap<>();
	private final Map<String, Object> loaded = new HashMap<>();

	/**
	 * No reference counting: an already loaded path is simply skipped, where libGDX counts
	 * references.
	 */
	public <T> void load(String path, Class<T> type) {
		if (!loaded.containsKey(path)) queued.put(path, type);
	}

	/**
	 * Unlike libGDX's background loading, each call loads one queued asset synchronously, and only
	 * Texture, TextureAtlas and Music types have loaders.
	 */
	public boolean update() {
		Iterator<Map.Entry<String, Class<?>>> next = queued.entrySet().iterator();
		if (next.hasNext()) {
			Map.Entry<String, Class<?>> asset = next.next();
			next.remove();
			loaded.put(asset.getKey(), create(asset.getKey(), asset.getValue()));
		}
		return queued.isEmpty();
	}

	private static Object create(String path, Class<?> type) {
		if (type == Texture.class) {
			Texture texture = new Texture(path);
			texture.image();
			return texture;
		}
		if (TextureAtlas.class.isAssignableFrom(type)) {
			try {
				return type.getConstructor(String.class).newInstance(path);
			} catch (ReflectiveOperationException e) {
				throw new GdxRuntimeException("Couldn't load atlas: " + path, e);
			}
		}
		if (type == Music.class) return Gdx.audio.newMusic(Gdx.files.internal(path));
		throw new GdxRuntimeException("No loader for type: " + type.getSimpleName());
	}

	public void finishLoading() {
		while (!update()) {
		}
	}

	public <T> T get(String path, Class<T> type) {
		Object asset = loaded.get(path);
		if (asset == null) throw new GdxRuntimeException("Asset not loaded: " + path);
		return type.cast(asset);
	}

	public void clear() {
		queued.clear();
		for (Object asset : loaded.values()) {
			if (asset instanceof Texture texture) texture.dispose();
			else if (asset instanceof TextureAtlas atlas) atlas.dispose();
			else if (asset instanceof Music music) music.dispose();
		}
		loaded.clear();
	}

	public void dispose() { clear(); }
}
