// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.files;

import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileHandle {
	private final String path;

	public FileHandle(String path) { this.path = path; }

	/**
	 * Looks only on the classpath; libGDX internal handles also check the working directory.
	 */
	public boolean exists() { return FileHandle.class.getClassLoader().getResource(path) != null; }

	public InputStream read() {
		InputStream in = FileHandle.class.getClassLoader().getResourceAsStream(path);
		if (in == null) throw new GdxRuntimeException("File not found: " + path + " (Internal)");
		return in;
	}

	public String readString() {
		try (InputStream in = read()) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + path, e);
		}
	}

	public String path() { return path; }

	public FileHandle child(String name) { return new FileHandle(path.isEmpty() || path.endsWith("/") ? path + name : path + "/" + name); }
}
