/*
 * Holder for a shared looper that starts the looping track, plays it only when sound is enabled,
 * and stops it once it exists.
 */
package com.galtara.services;

import com.galtara.popper.PopperPrefs;

public final class SoundLooperService {
	public static SoundLooper looper;

	public static class SoundLooper {
		public void play() {
			SoundManager.start();
			if (PopperPrefs.isSoundEnabled()) {
				SoundManager.music.play();
			}
		}

		public void stop() {
			if (SoundManager.music != null) {
				SoundManager.music.stop();
			}
		}
	}

	private SoundLooperService() {
	}
}
