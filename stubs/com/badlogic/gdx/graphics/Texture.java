// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

public class Texture {
	public enum TextureWrap { ClampToEdge, Repeat }

	private final FileHandle file;
	private BufferedImage image;

	public Texture(String internalPath) { this(new FileHandle(internalPath)); }

	public Texture(FileHandle file) { this.file = file; }

	public static void setAssetManager(AssetManager manager) {
		// libGDX keeps the manager to reload textures after a lost GL context; Java2D images are never lost.
	}

	public BufferedImage image() {
		if (image == null) {
			try (InputStream in = file.read()) {
				image = ImageIO.read(in);
			} catch (IOException e) {
				throw new GdxRuntimeException("Couldn't load file: " + file.path(), e);
			}
			if (image == null) throw new GdxRuntimeException("Not an image: " + file.path());
		}
		return image;
	}

	public void setWrap(TextureWrap u, TextureWrap v) {
		// Wrap modes steer a GPU sampler; the Java2D batch draws each region inside its image.
	}

	public int getWidth() { return image().getWidth(); }

	public int getHeight() { return image().getHeight(); }

	public void dispose() { image = null; }
}
