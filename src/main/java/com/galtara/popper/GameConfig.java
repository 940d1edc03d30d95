/*
 * Holds the game's tuning and layout values as public static fields that other code reads
 * directly. No field is final, so any code may reassign one at runtime. Fields built from others,
 * such as the game-area size or the HUD heights, are computed once in textual order when the class
 * is initialised and do not follow later changes to their sources. Most colors are 0–255 channel
 * values divided by 255, and several fields share the library's Color constants instead of owning
 * copies.
 */
package com.galtara.popper;

import com.badlogic.gdx.graphics.Color;

public final class GameConfig {
	/**
	 * The title pieces are plain strings, and nothing here joins them, so any concatenation
	 * happens in the code that reads them.
	 */
	public static String GAME_TITLE = "Soda_Bubble_Popper_";
	public static String TITLE_SUFFIX = "";
	public static String NEW_PREFIX = "new_";

	/**
	 * Ad network ids: one default id, the list of networks and the two ad type ids. The lists are
	 * mutable arrays, so a changed element is seen by every reader.
	 */
	public static String DEFAULT_AD_NETWORK = "admob";
	public static String[] ADMOB_NETWORKS = new String[] { "admob" };
	public static String[] ADMOB_AD_TYPES = new String[] {
		"admob_int_video",
		"admob"
	};

	/**
	 * Levels per pack. RATE_LEVEL_INTERVAL below is derived from it when the class is initialised,
	 * giving 41.
	 */
	public static int PACK_SIZE = 40;

	/**
	 * Feature switches read as plain booleans. Sound defaults to on, and hints and shuffle to off.
	 */
	public static boolean ENABLE_HINTS = false;
	public static boolean ENABLE_SHUFFLE = false;
	public static boolean ENABLE_SOUND_DEFAULT = true;

	/**
	 * Debug switches, all off by default.
	 */
	public static boolean DEBUG_MODE = false;
	public static boolean SKIP_INTRO = false;
	public static boolean SHOW_FPS = false;

	public static float DENSITY_SCALE = 1.0f;

	/**
	 * Virtual viewport of 480 by 800 units. The game-area sizes, HUD positions, label x positions
	 * and several y positions below are derived from these two values.
	 */
	public static float VIEWPORT_WIDTH = 480;
	public static float VIEWPORT_HEIGHT = 800;
	public static float VIEWPORT_MARGIN = 20;

	/**
	 * Analytics endpoint string and its on/off switch; the string is kept exactly as given.
	 */
	public static String ANALYTICS_URL = "http://stats.example";
	public static boolean ANALYTICS_ENABLED = true;

	/**
	 * Both entries name the same font file.
	 */
	public static String[] FONT_FILES = new String[] {
		"Knewave-Regular.ttf",
		"Knewave-Regular.ttf"
	};

	/**
	 * Clear color channels are 25, 26 and 79 divided by 255, which is about 0.098, 0.102 and
	 * 0.310.
	 */
	public static float CLEAR_RED = 25f / 255f;
	public static float CLEAR_GREEN = 26f / 255f;
	public static float CLEAR_BLUE = 79f / 255f;

	/**
	 * Each new Color owns its components, so changing one of these does not affect the library's
	 * shared constants.
	 */
	public static Color COLOR_RED = new Color(254f / 255f, 30f / 255f, 30f / 255f, 1f);
	public static Color COLOR_GREEN = new Color(60f / 255f, 254f / 255f, 32f / 255f, 1f);
	public static Color COLOR_BLUE = new Color(29f / 255f, 170f / 255f, 253f / 255f, 1f);
	public static Color COLOR_PINK = new Color(166f / 255f, 254f / 255f, 222f / 255f, 1f);
	public static Color COLOR_ORANGE = new Color(254f / 255f, 154f / 255f, 30f / 255f, 1f);
	public static Color COLOR_YELLOW = new Color(199f / 255f, 201f / 255f, 19f / 255f, 1f);

	/**
	 * Gameplay and audio toggles. Bubble animation and the tutorial are off by default.
	 */
	public static boolean ANIMATE_BUBBLES = false;
	public static boolean SHOW_TUTORIAL = false;
	public static boolean PLAY_MUSIC = true;
	public static boolean PLAY_SFX = true;
	public static boolean VIBRATE_ENABLED = true;

	/**
	 * A 10 by 10 grid gives 100 cells.
	 */
	public static int GRID_ROWS = 10;
	public static int GRID_COLUMNS = 10;

	/**
	 * Computed once: 800 - 200 = 600 high and 480 - 40 = 440 wide.
	 */
	public static float GAME_AREA_HEIGHT = VIEWPORT_HEIGHT - 200;
	public static float GAME_AREA_WIDTH = VIEWPORT_WIDTH - 40;
	public static float BUBBLE_SPACING = 5;

	public static float HUD_FONT_SIZE = 22;
	public static float HUD_WIDTH = 200;

	public static float TITLE_FONT_SIZE = 22;

	public static float BUTTON_WIDTH = 100;
	public static float BUTTON_HEIGHT = 25;

	public static float PADDING = 15;

	public static float PANEL_HEIGHT = 380;
	public static float PANEL_PADDING = 15;
	public static float ANIM_SPEED = 0.5f;
	public static int MAX_BUBBLES = 100;

	public static float OFFSET_X = 0f;
	public static float OFFSET_Y = 0f;
	public static float OFFSET_Z = 0f;
	public static float OFFSET_W = 0f;

	public static int START_INDEX = 0;

	public static float MARGIN_LEFT = 0f;
	public static float MARGIN_RIGHT = 0f;
	public static float MARGIN_TOP = 0f;
	public static float MARGIN_BOTTOM = 0f;

	/**
	 * Font ids are strings equal to their own field names. The alias fields at the end copy these
	 * strings when the class is initialised.
	 */
	public static String CLOSED_LEVEL_FONT = "CLOSED_LEVEL_FONT";
	public static int CLOSED_LEVEL_FONT_SIZE = 20;
	/**
	 * The closed-level shadow has all four channels at 0, and the outline below also has alpha 0.
	 */
	public static Color CLOSED_LEVEL_SHADOW = new Color(0f, 0f,
		0f,
		0f);
	public static Color CLOSED_LEVEL_OUTLINE = new Color(0.2705882352941176f, 0.07058823529411765f,
		0.43921568627450985f, 0f);
	public static float CLOSED_LEVEL_ROTATION = 0f;
	public static float CLOSED_LEVEL_X = -4f;
	public static float CLOSED_LEVEL_Y = -7f;
	public static float CLOSED_LEVEL_Z = 0f;
	public static float CLOSED_LEVEL_SCALE = 2f;

	public static String CURRENT_LEVEL_FONT = "CURRENT_LEVEL_FONT";
	public static int CURRENT_LEVEL_FONT_SIZE = 21;
	/**
	 * Current and completed levels use the same text color; only their shadows differ.
	 */
	public static Color CURRENT_LEVEL_COLOR = new Color(1f, 0.9215686274509804f,
		0.972549019607843f, 1f);
	public static Color CURRENT_LEVEL_SHADOW = new Color(0.803921568627451f,
		0.1568627450980392f, 0.43137254901960786f, 1f);
	public static float CURRENT_LEVEL_ROTATION = 0f;
	public static float CURRENT_LEVEL_X = -4f;
	public static float CURRENT_LEVEL_Y = -6f;
	public static float CURRENT_LEVEL_Z = 0f;
	public static float CURRENT_LEVEL_SCALE = 4f;

	public static String COMPLETED_LEVEL_FONT = "COMPLETED_LEVEL_FONT";
	public static int COMPLETED_LEVEL_FONT_SIZE = 20;
	public static Color COMPLETED_LEVEL_COLOR = new Color(1f, 0.9215686274509804f,
		0.972549019607843f, 1f);
	public static Color COMPLETED_LEVEL_SHADOW = new Color(0.807843137254902f,
		0.596078431372549f, 0.06274509803921569f, 1f);
	public static float COMPLETED_LEVEL_ROTATION = 0f;
	public static int COMPLETED_LEVEL_STARS = 1;

	public static int LEVEL_LABEL_SIZE = 18;
	public static float LEVEL_LABEL_SPACING = 2f;

	public static float LEVEL_BUTTON_X = 285;
	/**
	 * Computed once as 800 - 170 = 630. TARGET_Y gets the same 630, and SCORE_Y copies this value.
	 */
	public static float LEVEL_BUTTON_Y = VIEWPORT_HEIGHT - 170;

	public static float TARGET_X = 155;
	public static float TARGET_Y = VIEWPORT_HEIGHT - 170;
	public static float TARGET_PADDING = 30;

	/**
	 * Copies LEVEL_BUTTON_Y's 630 at initialisation, so a later change to LEVEL_BUTTON_Y does not
	 * reach it.
	 */
	public static float SCORE_Y = LEVEL_BUTTON_Y;
	public static float SCORE_PADDING = 40;
	public static float SCORE_WIDTH = 180;
	public static float SCORE_ROTATION = 0;

	public static float HINT_X = 260;
	public static float HINT_ROTATION = 0;
	public static float HINT_Y = 300;
	public static float HINT_PADDING = 40;
	public static float HINT_WIDTH = 220;

	public static float HINT_OFFSET_X = -35f;
	public static float HINT_OFFSET_Y = 5f;

	public static int TARGET_LINES = 1;
	public static String TARGET_REACHED_FONT = "TARGET_REACHED_FONT";
	public static int TARGET_REACHED_FONT_SIZE = 22;
	/**
	 * These fields hold the library's shared Color.WHITE and Color.YELLOW objects themselves, so
	 * calling a setter on one would change that constant everywhere; copy before modifying. The
	 * same holds for every field below that is assigned from a Color constant.
	 */
	public static Color TARGET_REACHED_COLOR_A = Color.WHITE;
	public static Color TARGET_REACHED_COLOR_B = Color.YELLOW;
	public static float TARGET_REACHED_ROTATION = 0f;

	public static String NO_MOVES_FONT = "NO_MOVES_FONT";
	public static int NO_MOVES_LINES = 1;
	public static int NO_MOVES_FONT_SIZE = 22;
	public static Color NO_MOVES_COLOR_A = Color.WHITE;
	public static Color NO_MOVES_COLOR_B = Color.YELLOW;
	public static float NO_MOVES_ROTATION = 0f;
	public static float NO_MOVES_X = 0;
	public static float NO_MOVES_Y = 0;
	public static float NO_MOVES_WIDTH = 250;
	public static float NO_MOVES_OFFSET_X = -13;
	public static float NO_MOVES_OFFSET_Y = 30;
	public static float NO_MOVES_HEIGHT = 83;
	public static float NO_MOVES_TOP = 105;
	/**
	 * 105 + 263 = 368, fixed at initialisation.
	 */
	public static float NO_MOVES_BOTTOM = 105 + 263;

	public static String UPPER_LAYER_CURRENT_LEVEL = "UPPER_LAYER_CURRENT_LEVEL";
	public static int UPPER_LAYER_CURRENT_LEVEL_INDEX = 0;
	public static int UPPER_LAYER_CURRENT_LEVEL_SIZE = 32;
	public static float UPPER_LAYER_CURRENT_LEVEL_ROTATION = 0;
	/**
	 * Color and shadow carry the same channels, both with alpha 0.
	 */
	public static Color UPPER_LAYER_CURRENT_LEVEL_COLOR =
		new Color(0.27450980392156865f, 0.2549019607843137f,
			0.48627450980392156f, 0f);
	public static Color UPPER_LAYER_CURRENT_LEVEL_SHADOW =
		new Color(0.27450980392156865f, 0.2549019607843137f,
			0.48627450980392156f, 0f);

	public static String UPPER_LAYER_TARGET_SCORE = "UPPER_LAYER_TARGET_SCORE";
	public static int UPPER_LAYER_TARGET_SCORE_LINES = 1;
	public static int UPPER_LAYER_TARGET_SCORE_SIZE = 28;
	public static float UPPER_LAYER_TARGET_SCORE_ROTATION = 0;
	/**
	 * Target score and won score share one text color, and all three score styles share one shadow
	 * color, yet each field is still a separate Color object.
	 */
	public static Color UPPER_LAYER_TARGET_SCORE_COLOR =
		new Color(0.9882353f, 0.9411764705882353f,
			0.44705882352941173f, 1f);
	public static Color UPPER_LAYER_TARGET_SCORE_SHADOW =
		new Color(0f, 0.18823529411764706f,
			0.1490196078431373f, 1f);

	public static String UPPER_LAYER_CURRENT_SCORE = "UPPER_LAYER_CURRENT_SCORE";
	public static int UPPER_LAYER_CURRENT_SCORE_LINES = 1;
	public static int UPPER_LAYER_CURRENT_SCORE_SIZE = 28;
	public static float UPPER_LAYER_CURRENT_SCORE_ROTATION = 0;
	public static Color UPPER_LAYER_CURRENT_SCORE_COLOR =
		new Color(0.9686274509803922f, 0.6509803921568628f,
			0.9215686274509803f, 1f);
	public static Color UPPER_LAYER_CURRENT_SCORE_SHADOW =
		new Color(0f, 0.18823529411764706f, 0.1490196078431373f,
			1f);

	public static String UPPER_LAYER_CURRENT_SCORE_WON =
		"UPPER_LAYER_CURRENT_SCORE_WON";
	public static int UPPER_LAYER_CURRENT_SCORE_WON_LINES = 1;
	public static int UPPER_LAYER_CURRENT_SCORE_WON_SIZE = 28;
	public static float UPPER_LAYER_CURRENT_SCORE_WON_ROTATION = 0;
	public static Color UPPER_LAYER_CURRENT_SCORE_WON_COLOR =
		new Color(0.9882353f, 0.9411764705882353f,
			0.44705882352941173f, 1f);
	public static Color UPPER_LAYER_CURRENT_SCORE_WON_SHADOW =
		new Color(0f, 0.18823529411764706f, 0.1490196078431373f,
			1f);

	public static boolean WIN_ANIMATION = true;

	public static int MAX_STARS = 2;
	public static float STAR_X = 165;
	/**
	 * STAR_Y is 800 - 350 = 450, and STAR_Y_END and STAR_Y_BOTTOM both become 450 + 170 = 620.
	 */
	public static float STAR_Y = VIEWPORT_HEIGHT - 350;
	public static float STAR_SIZE = 60;
	public static float STAR_Y_END = STAR_Y + 170;

	public static float STAR_X2 = 258;
	public static float STAR_Y_BOTTOM = STAR_Y + 170;
	public static float STAR_PADDING = 35;
	public static float STAR_SPACING = 80;
	public static Color STAR_COLOR = Color.WHITE;

	/**
	 * BANNER_SIZE and BANNER_PADDING are ints, unlike the float positions around them, and every
	 * banner color field points at the shared Color.WHITE.
	 */
	public static int BANNER_SIZE = 60;
	public static float BANNER_SCALE = 2f;
	public static Color BANNER_COLOR = Color.WHITE;
	public static float BANNER_X = 195;
	public static Color BANNER_SHADOW = Color.WHITE;
	public static int BANNER_PADDING = 30;
	public static float BANNER_SPEED = 1f;
	public static Color BANNER_TINT = Color.WHITE;
	public static float BANNER_Y = 230;
	public static Color BANNER_OUTLINE = Color.WHITE;

	public static int BUTTON_FONT_SIZE = 34;
	public static float BUTTON_SCALE = 1f;
	public static Color BUTTON_COLOR = Color.WHITE;
	public static float BUTTON_ROTATION = 0;
	public static float BUTTON_X = 320;
	public static boolean BUTTON_ENABLED = true;
	public static float BUTTON_LEFT = 285;
	public static float BUTTON_RIGHT = 570;

	public static float BUTTON_PADDING_Y = 70;
	/**
	 * Copies BUTTON_RIGHT's 570 when the class is initialised.
	 */
	public static float BUTTON_RIGHT_EDGE = BUTTON_RIGHT;
	public static float BUTTON_HEIGHT_LARGE = 120;

	public static boolean BUTTON_SHADOW_ENABLED = true;
	public static float BUTTON_ALPHA = 0.7f;
	public static float BUTTON_WIDTH_LARGE = 250;

	public static int SOUND_CHANNELS = 2;
	public static int SOUND_POOL_SIZE = 3;
	public static int SOUND_MAX_STREAMS = 10;
	public static int SOUND_PRIORITY = 10;

	/**
	 * Switches for ads, exit ads, the undo counter, the hammer, rating and ads-free features, all
	 * on by default.
	 */
	public static boolean ADS_ENABLED = true;
	public static boolean EXIT_ADS_ENABLED = true;
	public static boolean UNDO_COUNTER_ENABLED = true;
	public static boolean HAMMER_ENABLED = true;
	public static boolean RATE_BUTTON_ENABLED = true;
	public static boolean ADS_FREE_BUTTON_ENABLED = true;
	public static boolean BUTTON_HIGHLIGHT_ENABLED = true;
	public static boolean RATE_SHOW_TEXT = true;

	/**
	 * Ad and rating thresholds as whole-number counts. RATE_LEVEL_INTERVAL is PACK_SIZE + 1 = 41
	 * and is evaluated only once.
	 */
	public static int MIN_LEVEL_FOR_ADS = 2;
	public static int MIN_GAMES_BETWEEN_ADS = 2;
	public static int MIN_RESTARTS_FOR_AD = 2;
	public static int SHOW_RATE_EVERY = 5;
	public static int RATE_LEVEL_INTERVAL = PACK_SIZE + 1;
	public static float AD_SHOW_DELAY = 0.5f;

	/**
	 * Screen and promo sizes are copies of the viewport's 480 and 800 taken at initialisation.
	 */
	public static float WIDTH = VIEWPORT_WIDTH;
	public static float HEIGHT = VIEWPORT_HEIGHT;
	public static float SCREEN_WIDTH = VIEWPORT_WIDTH;
	public static float SCREEN_HEIGHT = VIEWPORT_HEIGHT;
	public static float PROMO_WIDTH = VIEWPORT_WIDTH;
	public static float PROMO_HEIGHT = VIEWPORT_HEIGHT;
	public static float PROMO_MARGIN = 30;

	/**
	 * HUD background at 800 - 90 = 710 and its labels 22 higher at 732. The score label sits at
	 * the centre, 480 / 2 = 240, and the target label at 480 - 70 = 410.
	 */
	public static float HUD_BACKGROUND_Y = VIEWPORT_HEIGHT - 90;
	public static float HUD_LABEL_Y = HUD_BACKGROUND_Y + 22;
	public static float LEVEL_LABEL_X = 70;
	public static float SCORE_LABEL_X = VIEWPORT_WIDTH / 2;
	public static float TARGET_LABEL_X = VIEWPORT_WIDTH - 70;

	/**
	 * Fixed positions in viewport units. All the X_OFFSET fields default to 0.
	 */
	public static float UNDO_BUTTON_X = 10;
	public static float UNDO_BUTTON_Y = 630;
	public static float REPLAY_BUTTON_X = 355;
	public static float REPLAY_BUTTON_Y = 630;
	public static float NEXT_BUTTON_X = 180;
	public static float NEXT_BUTTON_Y = 380;
	public static float TITLE_X_OFFSET = 0;
	public static float TITLE_Y = 470;
	public static float TROPHY_X_OFFSET = 0;
	public static float TROPHY_Y = 540;
	public static float COUNTER_X_OFFSET = 0;
	public static float COUNTER_Y_OFFSET = 5;
	public static float MOVES_ROW_HEIGHT = 10;
	public static float REACH_TARGET_X_OFFSET = 0;
	public static float REACH_TARGET_Y = 545;
	public static float DEAD_END_X_OFFSET = 0;
	public static float DEAD_END_Y = 315;

	/**
	 * The four bottom-row buttons all sit at y = 10, spaced 120 apart from x = 10 to x = 370.
	 */
	public static float SHARE_BUTTON_X = 10;
	public static float SHARE_BUTTON_Y = 10;
	public static float AUDIO_BUTTON_X = 130;
	public static float AUDIO_BUTTON_Y = 10;
	public static float RATE_BUTTON_X = 250;
	public static float RATE_BUTTON_Y = 10;
	public static float ADS_FREE_BUTTON_X = 370;
	public static float ADS_FREE_BUTTON_Y = 10;

	/**
	 * Text y positions descend from 450 to 350, and LATER and NEVER share y = 80.
	 */
	public static float RATE_TEXT_IMAGE_Y = 380;
	public static float WELL_DONE_Y = 450;
	public static float LINE1_Y = 390;
	public static float LINE2_Y = 350;
	public static Color WELL_DONE_COLOR = Color.YELLOW;
	public static Color LINE1_COLOR = Color.WHITE;
	public static Color LINE2_COLOR = Color.WHITE;
	public static float STARS_X_OFFSET = 0;
	public static float STARS_Y = 260;
	public static float RATE_US_X = 160;
	public static float RATE_US_Y = 170;
	public static float LATER_X = 40;
	public static float LATER_Y = 80;
	public static float NEVER_X = 280;
	public static float NEVER_Y = 80;

	/**
	 * These aliases copy the referenced font id strings once, so reassigning CLOSED_LEVEL_FONT or
	 * the others later leaves them unchanged.
	 */
	public static String LABEL_FONT_ID = CLOSED_LEVEL_FONT;
	public static String COUNTER_FONT_ID = TARGET_REACHED_FONT;
	public static String MOVES_FONT_ID = NO_MOVES_FONT;
	public static String COINS_FONT = UPPER_LAYER_CURRENT_SCORE;

}
