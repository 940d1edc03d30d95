package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.game.GameHost;
import com.galtara.util.events.GameEvent;

/**
 * Popup that uses a fullscreen fading background.
 */
abstract class FadingPopup extends Popup
{
    public final float fadeDuration;
    protected com.badlogic.gdx.scenes.scene2d.e content;
    protected boolean visible;
    
    FadingPopup(final GameHost game) {
        super(game);
        
        this.visible = false;
        // This value is read by handleEvent as the length of the fade.
        this.fadeDuration = 0.5f;
        
        final com.badlogic.gdx.scenes.scene2d.ui.c backdrop = new com.badlogic.gdx.scenes.scene2d.ui.c(Assets.overlay);
        backdrop.a(-GameConfig.WIDTH, -GameConfig.HEIGHT);
        // The backdrop reaches one full game width and height past each edge. For example, it
        // spans -480 to 960 when WIDTH is 480.
        backdrop.b(GameConfig.WIDTH * 3.0f, GameConfig.HEIGHT * 3.0f);
        // Touchable.enabled lets the backdrop take touches, so taps around the popup do not fall
        // through to actors below.
        backdrop.f_3 = Touchable.enabled;
        
        com.badlogic.gdx.scenes.scene2d.e newcontent = new com.badlogic.gdx.scenes.scene2d.e();
        newcontent.b(backdrop);
        this.content = newcontent;
    }
    
    @Override
    public void handleEvent(final GameEvent e) {
        // visible is set before the fade starts, so isShowing is true for the whole fade.
        this.visible = true;
        final com.badlogic.gdx.scenes.scene2d.a.c from = new com.badlogic.gdx.scenes.scene2d.a.c();
        from.d = 0.0f;
        from.f = 0.0f;
        final com.badlogic.gdx.scenes.scene2d.a.c to = new com.badlogic.gdx.scenes.scene2d.a.c();
        to.d = 1.0f;
        // The end step uses fadeDuration, so that field alone sets how long the fade lasts.
        to.f = this.fadeDuration;
        final com.badlogic.gdx.scenes.scene2d.a.n fade = new com.badlogic.gdx.scenes.scene2d.a.n(from, to);
        this.content.a(fade);
        
        b(this.content);
    }
    
    public boolean isShowing() {
        return this.visible;
    }
    
    public void hide() {
        this.visible = false;
        this.content.o_();
    }
    
    public void close() {
        hide();
    }
}
