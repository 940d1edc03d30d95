// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.scenes.scene2d;

public class InputEvent {
	public enum Type {
		touchDown, touchUp, touchDragged
	}

	public Type type;
	public float stageX, stageY;
	public int pointer, button;
	public Actor listenerActor;
}
