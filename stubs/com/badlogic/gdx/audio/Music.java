// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.audio;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

public class Music {
	private boolean playing, looping;

	public Music(FileHandle file) {
		if (!file.exists()) throw new GdxRuntimeException("File not found: " + file.path());
	}

	/**
	 * Only sets a flag; no sound is played, unlike libGDX.
	 */
	public void play() {
		playing = true;
	}

	public void stop() {
		playing = false;
	}

	public boolean isPlaying() {
		return playing;
	}

	public void setLooping(boolean looping) {
		this.looping = looping;
	}

	public boolean isLooping() {
		return looping;
	}

	public void dispose() {
	}
}
