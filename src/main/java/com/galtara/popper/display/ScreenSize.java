/*
 * Viewport size copied from GameConfig into mutable statics.
 */
package com.galtara.popper.display;

import com.galtara.popper.GameConfig;

public final class ScreenSize {
	public static float WIDTH = GameConfig.VIEWPORT_WIDTH;
	public static float HEIGHT = GameConfig.VIEWPORT_HEIGHT;
}
