// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.backends.headless;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.backends.BaseApplication;
import com.badlogic.gdx.backends.ColorBatch;

public class HeadlessApplication extends BaseApplication {
	public HeadlessApplication(ApplicationListener listener) { this(listener, ApplicationType.HeadlessDesktop); }

	public HeadlessApplication(ApplicationListener listener, ApplicationType type) {
		super(listener, type, new ColorBatch());
		create();
	}

	/**
	 * Frames run only when called; libGDX's headless backend loops on its own thread.
	 */
	public void step(int frames) {
		for (int i = 0; i < frames; i++) step();
	}

	public void advance(float seconds) { step((int) Math.ceil(seconds / delta - 1e-3)); }
}
