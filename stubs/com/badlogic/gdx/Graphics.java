// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.g2d.Batch;

public interface Graphics {
	float getDeltaTime();

	int getWidth();

	int getHeight();

	Batch getBatch();
}
