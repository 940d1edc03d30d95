/*
 * Toggles sound on click. It inverts the saved sound setting, hands the result to the map screen,
 * then starts or stops the shared looper to match.
 */
package com.galtara.popper.levelmap;

import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.galtara.popper.PopperPrefs;
import com.galtara.services.SoundLooperService;

final class SoundClickListener extends ClickListener {
    final MapScreen screen;

    SoundClickListener(MapScreen mapScreen) {
        super();
        screen = mapScreen;
    }

    @Override
    public final void clicked() {
        // Read before setSoundOn, so it is inverted from the state before this click.
        boolean soundOn = !PopperPrefs.isSoundEnabled();
        screen.setSoundOn(soundOn);
        if (soundOn) {
            SoundLooperService.looper.play();
        } else {
            SoundLooperService.looper.stop();
        }
    }
}
