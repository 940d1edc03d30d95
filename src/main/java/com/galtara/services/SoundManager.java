/*
 * Creates the looping music track on the first start and keeps it for later calls.
 */
package com.galtara.services;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;

public final class SoundManager {
	static Music music;

	public static void start() {
		if (music == null) {
			music = Gdx.audio.newMusic(Gdx.files.internal("sound/loop.wav"));
			music.setLooping(true);
		}
	}

	private SoundManager() {
	}
}
