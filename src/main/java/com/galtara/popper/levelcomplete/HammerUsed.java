package com.galtara.popper.levelcomplete;

import com.galtara.popper.popper.PopperGame;

/** Once the armed hammer has popped its bubble, its button goes back to the idle look. */
public final class HammerUsed {
	public static void disarm(PopperGame.Callback callback) {
		if (callback instanceof HammerCallback) {
			((HammerCallback) callback).toggleListener.clicked();
		}
	}

	private HammerUsed() {
	}
}
