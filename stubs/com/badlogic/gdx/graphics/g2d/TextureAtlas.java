// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Texture;

import java.util.HashMap;
import java.util.Map;

public class TextureAtlas {
	public static class AtlasRegion extends TextureRegion {
		public AtlasRegion(Texture texture) { super(texture); }
	}

	private final FileHandle dir;
	private final Map<String, AtlasRegion> regions = new HashMap<>();

	public TextureAtlas(String dir) { this.dir = new FileHandle(dir); }

	/**
	 * Loads name.png from a folder; libGDX looks names up in a parsed .atlas pack.
	 */
	public AtlasRegion findRegion(String name) {
		if (!regions.containsKey(name)) {
			FileHandle png = dir.child(name + ".png");
			regions.put(name, png.exists() ? new AtlasRegion(new Texture(png)) : null);
		}
		return regions.get(name);
	}

	public void dispose() {
		for (AtlasRegion region : regions.values()) {
			if (region != null) region.texture.dispose();
		}
		regions.clear();
	}
}
