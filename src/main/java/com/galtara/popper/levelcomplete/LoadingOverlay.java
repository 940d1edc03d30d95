/*
 * Builds a loading layer with a background image and a loading icon spinning at the screen centre,
 * both inside a content group.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;

public final class LoadingOverlay extends Group {
    protected Group content = new Group();
    public LoadingOverlay() {
        Image background = new Image(Assets.skin.getRegion("layer_background"));
        final Image loadingIcon = new Image(Assets.atlas.find("misc/loading"));

        // Three screens wide and high and shifted one screen down and left, so the background
        // spans from minus one screen to two screens on each axis, a full screen of margin around
        // the view.
        background.setSize(GameConfig.SCREEN_WIDTH * 3, GameConfig.SCREEN_HEIGHT * 3);
        background.setPosition(-GameConfig.SCREEN_WIDTH, -GameConfig.SCREEN_HEIGHT);
        background.touchable = Touchable.disabled;
        loadingIcon.setPosition(GameConfig.SCREEN_WIDTH / 2.0f - loadingIcon.imageWidth / 2.0f, GameConfig.SCREEN_HEIGHT / 2.0f - loadingIcon.imageHeight / 2.0f);
        loadingIcon.setOrigin(Align.center);
        // rotateBy with zero duration finishes on each act and forever restarts it, so the icon
        // turns 10 degrees clockwise every frame.
        loadingIcon.addAction(Actions.forever(Actions.rotateBy(-10, 0)));
        content.addActor(background);
        content.addActor(loadingIcon);
        addActor(content);
    }
}
