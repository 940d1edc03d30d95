/*
 * Screen base that is also a GameHost; it declares nothing itself.
 */
package com.galtara.popper.core;

import com.galtara.popper.game.GameHost;
import com.galtara.popper.screens.BaseScreen;

public abstract class BaseGame extends BaseScreen implements GameHost {
}
