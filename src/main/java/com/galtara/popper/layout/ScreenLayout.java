/*
 * Viewport width copied from GameConfig into a mutable static.
 */
package com.galtara.popper.layout;

import com.galtara.popper.GameConfig;

public final class ScreenLayout {
	public static float width = GameConfig.VIEWPORT_WIDTH;
}
