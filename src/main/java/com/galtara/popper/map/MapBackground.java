/*
 * Supplies the texture LevelMapView tiles behind the level buttons.
 */
package com.galtara.popper.map;

import com.badlogic.gdx.graphics.Texture;

public interface MapBackground {
	Texture getTexture();
}
