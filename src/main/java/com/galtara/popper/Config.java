/*
 * Mutable statics copied from GameConfig when Config is first initialised. Assigning a Config
 * field later doesn't change GameConfig.
 */
package com.galtara.popper;

public final class Config {
	public static float screenWidth = GameConfig.VIEWPORT_WIDTH;
	public static float screenHeight = GameConfig.VIEWPORT_HEIGHT;
	public static boolean adsEnabled = GameConfig.ADS_ENABLED;
	public static float hudBackgroundY = GameConfig.HUD_BACKGROUND_Y;
	public static float hudLabelY = GameConfig.HUD_LABEL_Y;
	public static float levelLabelX = GameConfig.LEVEL_LABEL_X;
	public static float scoreLabelX = GameConfig.SCORE_LABEL_X;
	public static float targetLabelX = GameConfig.TARGET_LABEL_X;
	/**
	 * The four font fields are keys into Assets.fonts, which Resources.reload fills.
	 */
	public static String levelFont = GameConfig.UPPER_LAYER_CURRENT_LEVEL;
	public static String targetFont = GameConfig.UPPER_LAYER_TARGET_SCORE;
	public static String scoreFont = GameConfig.UPPER_LAYER_CURRENT_SCORE;
	public static String targetReachedFont = GameConfig.UPPER_LAYER_CURRENT_SCORE_WON;
}
