/*
 * Game callback for hammer mode that holds the toggle listener which switched the mode on.
 */
package com.galtara.popper.levelcomplete;

import com.galtara.popper.popper.PopperGame;

final class HammerCallback implements PopperGame.Callback {
    final HammerToggleListener toggleListener;

    HammerCallback(HammerToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

}
