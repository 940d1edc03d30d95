// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

public interface EventListener {
	boolean handle(InputEvent event);
}
