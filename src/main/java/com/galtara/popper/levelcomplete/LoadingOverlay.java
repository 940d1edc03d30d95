package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;

/**
 * Full-screen loading overlay. A background and a centred loading image are placed in content,
 * with the background added first.
 */
public final class LoadingOverlay extends Group {
    protected Group content = new Group();
    public LoadingOverlay() {
        Image bkg = new Image(Assets.skin.a("layer_background"));
        final Image img = new Image(Assets.atlas.find("misc/loading"));

        // The values are three screens and minus one screen. With a 480 wide screen this gives
        // 1440 starting at -480, a one-screen margin on each side.
        bkg.b(GameConfig.SCREEN_WIDTH * 3, GameConfig.SCREEN_HEIGHT * 3);
        bkg.a(-GameConfig.SCREEN_WIDTH, -GameConfig.SCREEN_HEIGHT);
        // Touches fall through the background.
        bkg.f_3 = Touchable.disabled;
        // Centred by half of s and t. With a 480 wide screen and s of 64 the x is 208.
        img.a(GameConfig.SCREEN_WIDTH / 2.0f - img.s / 2.0f, GameConfig.SCREEN_HEIGHT / 2.0f - img.t / 2.0f);
        img.h();
        img.a(Actions.a(Actions.b(-10, 0)));
        content.b(bkg);
        content.b(img);
        b(content);
    }
}
