// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Music {
	public Music(FileHandle file) {
		if (!file.d()) throw new GdxRuntimeException("File not found: " + file.path());
	}

	public void play() {
	}

	public void stop() {
	}

	public void setLooping(boolean looping) {
	}

	public void dispose() {
	}
}
