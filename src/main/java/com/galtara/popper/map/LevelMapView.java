/*
 * Builds the scrollable level map inside a content group. The background texture is tiled upward
 * to cover every level, then one button group per level is placed on a sine-shaped path. Last, the
 * view scrolls so the level after the completed count sits near mid-screen. The completed count is
 * the level-store value under the game's name. Levels up to it show as completed, the next one as
 * current, and both get a click listener. Higher levels are closed and have none.
 */
package com.galtara.popper.map;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameName;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.gui.ButtonFactory;

public final class LevelMapView extends ScrollPane {
	/**
	 * Vertical distance between levels; LEVEL_SWING is the sideways amplitude of the path.
	 */
	static final float LEVEL_STEP = 110f;
	static final float LEVEL_SWING = 120f;

	public LevelMapView(MapBackground background, GameName game) {
		this(new Group(), background.getTexture(),
				PopperGame2.instance.levelStore.loadLevel(game.name()));
	}

	private LevelMapView(Group map, Texture background, int completed) {
		super(map, new ScrollPane.ScrollPaneStyle());
		// One step above the top level's centre, so the last button has room above it.
		float height = levelY(GameConfig.PACK_SIZE + 1);
		// Tiles stack from 0 while below height, so the last tile may reach past it. Each is
		// stretched to the viewport width at the texture's own height.
		for (float y = 0; y < height; y += background.getHeight()) {
			Image tile = new Image(background);
			tile.setBounds(0, y, GameConfig.VIEWPORT_WIDTH, background.getHeight());
			map.addActor(tile);
		}
		for (int level = 1; level <= GameConfig.PACK_SIZE; level++) {
			// With completed 3, levels 1 to 3 are completed, 4 is current, and 5 onward are
			// closed.
			map.addActor(level > completed + 1 ? closedLevel(level) : openLevel(level, level <= completed));
		}
		map.setSize(GameConfig.VIEWPORT_WIDTH, height);
		setBounds(0, 0, GameConfig.VIEWPORT_WIDTH, GameConfig.VIEWPORT_HEIGHT);
		// ScrollPane measures scrollY down from the content's top, so height minus the current
		// level's y is its distance from the top. Subtracting half the viewport puts it at the
		// screen's middle.
		setScrollY(height - levelY(completed + 1) - GameConfig.VIEWPORT_HEIGHT / 2f);
	}

	static float levelX(int level) {
		// Centre plus 120 times sin(0.8 level): level 2 gives sin 1.6, about +120, and level 4
		// gives sin 3.2, about -7.
		return GameConfig.VIEWPORT_WIDTH / 2f + LEVEL_SWING * (float) Math.sin(level * 0.8f);
	}

	static float levelY(int level) {
		// levelY(1) is 165 and levelY(2) is 275: each level is 110 higher, offset by half a step.
		return level * LEVEL_STEP + LEVEL_STEP / 2f;
	}

	private static Group openLevel(int level, boolean completed) {
		// The image stays at (0, 0) inside its group; levelButton positions the group.
		Image button = ButtonFactory.create(completed ? "levels/map/level-completed" : "levels/map/level-current", 0, 0);
		button.addListener(new LevelClickListener(level));
		return completed
				? levelButton(level, button, GameConfig.COMPLETED_LEVEL_FONT, GameConfig.COMPLETED_LEVEL_COLOR)
				: levelButton(level, button, GameConfig.CURRENT_LEVEL_FONT, GameConfig.CURRENT_LEVEL_COLOR);
	}

	private static Group closedLevel(int level) {
		Color outline = GameConfig.CLOSED_LEVEL_OUTLINE;
		// Keeps the outline's colour but forces it fully opaque.
		return levelButton(level, new Image(Assets.atlas.find("levels/map/level-closed")), GameConfig.CLOSED_LEVEL_FONT,
				new Color(outline.r, outline.g, outline.b, 1f));
	}

	private static Group levelButton(int level, Image button, String fontId, Color color) {
		Group group = new Group();
		// Offsets by half the button size so the button's centre lands on the path point.
		group.setPosition(levelX(level) - button.getWidth() / 2f, levelY(level) - button.getHeight() / 2f);
		group.addActor(button);
		Label label = new Label(String.valueOf(level), new Label.LabelStyle(Assets.fonts.get(fontId), color));
		label.setPosition((button.getWidth() - label.getWidth()) / 2f, (button.getHeight() - label.getHeight()) / 2f);
		// The number sits on top of the button; making it untouchable lets taps fall through to
		// the button's listener.
		label.touchable = Touchable.disabled;
		group.addActor(label);
		return group;
	}
}
