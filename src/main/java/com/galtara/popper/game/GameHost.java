/*
 * Marker interface with no members; BaseGame implements it.
 */
package com.galtara.popper.game;

public interface GameHost {
}
