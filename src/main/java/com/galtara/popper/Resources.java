/*
 * reload() loads the localized bundle for the locale LocaleInfo gives. It then puts one BitmapFont
 * per GameConfig font id into Assets.fonts, each built from the same font file at its own size.
 * Last, it builds the fonts array from those entries. Assets.finishLoading calls it.
 */
package com.galtara.popper;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.I18NBundle;
import com.galtara.services.LocaleInfo;

public final class Resources {
	/** Inherits the static Assets.atlas, so Resources.Atlases.atlas is that same field. */
	public static final class Atlases extends Assets {
	}

	public static I18NBundle bundle;
	public static BitmapFont[] fonts;
	public static TextureRegion promoBackground;

	public static void reload() {
		bundle = I18NBundle.createBundle(Gdx.files.internal("localized/keys"), LocaleInfo.getBundleLocale());
		// Labels already built keep the fonts they hold, so the replaced fonts are not disposed here.
		font(GameConfig.CLOSED_LEVEL_FONT, GameConfig.CLOSED_LEVEL_FONT_SIZE);
		font(GameConfig.CURRENT_LEVEL_FONT, GameConfig.CURRENT_LEVEL_FONT_SIZE);
		font(GameConfig.COMPLETED_LEVEL_FONT, GameConfig.COMPLETED_LEVEL_FONT_SIZE);
		font(GameConfig.TARGET_REACHED_FONT, GameConfig.TARGET_REACHED_FONT_SIZE);
		font(GameConfig.NO_MOVES_FONT, GameConfig.NO_MOVES_FONT_SIZE);
		font(GameConfig.UPPER_LAYER_CURRENT_LEVEL, GameConfig.UPPER_LAYER_CURRENT_LEVEL_SIZE);
		font(GameConfig.UPPER_LAYER_TARGET_SCORE, GameConfig.UPPER_LAYER_TARGET_SCORE_SIZE);
		font(GameConfig.UPPER_LAYER_CURRENT_SCORE, GameConfig.UPPER_LAYER_CURRENT_SCORE_SIZE);
		font(GameConfig.UPPER_LAYER_CURRENT_SCORE_WON, GameConfig.UPPER_LAYER_CURRENT_SCORE_WON_SIZE);
		// Read back from the map, so it must come after the font() calls above.
		BitmapFont line = Assets.font(GameConfig.TARGET_REACHED_FONT);
		// Three entries, with indices 1 and 2 holding the same font object.
		fonts = new BitmapFont[] { Assets.font(GameConfig.UPPER_LAYER_CURRENT_LEVEL), line, line };
	}

	private static void font(String id, int size) {
		// A second put with the same id replaces the earlier font in the map.
		Assets.fonts.put(id, new BitmapFont(Gdx.files.internal(GameConfig.FONT_FILES[0]), size));
	}
}
