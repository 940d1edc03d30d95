/*
 * Fades popup content in over a full-screen backdrop that catches touches. handleEvent sets the
 * showing flag, adds an alpha sequence to content and attaches content. hide clears the flag and
 * detaches content, and close goes through hide so that subclass overrides of hide also run on
 * close.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.AlphaAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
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
    protected Group content;
    protected boolean showing;
    
    FadingPopup(final GameHost game) {
        super(game);
        
        this.showing = false;
        this.fadeDuration = 0.5f;
        
        final Image backdrop = new Image(Assets.overlay);
        // The backdrop starts one screen to the left of and below the origin and spans three
        // screens each way, so a WIDTH of 480 covers x from -480 to 960. Being touchable, it takes
        // touches meant for actors behind it.
        backdrop.setPosition(-GameConfig.WIDTH, -GameConfig.HEIGHT);
        backdrop.setSize(GameConfig.WIDTH * 3.0f, GameConfig.HEIGHT * 3.0f);
        backdrop.touchable = Touchable.enabled;
        
        this.content = new Group();
        this.content.addActor(backdrop);
    }
    
    @Override
    public void handleEvent(final GameEvent e) {
        // showing is set before the fade starts, so isShowing is true for the whole fade.
        this.showing = true;
        // Alpha snaps to 0 at once, then rises to 1 over fadeDuration.
        final AlphaAction from = new AlphaAction();
        from.end = 0.0f;
        from.duration = 0.0f;
        final AlphaAction to = new AlphaAction();
        to.end = 1.0f;
        to.duration = this.fadeDuration;
        final SequenceAction fade = new SequenceAction(from, to);
        this.content.addAction(fade);
        
        addActor(this.content);
    }
    
    public boolean isShowing() {
        return this.showing;
    }
    
    public void hide() {
        this.showing = false;
        this.content.remove();
    }
    
    public void close() {
        hide();
    }
}
