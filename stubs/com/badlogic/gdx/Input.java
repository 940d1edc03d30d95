// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public interface Input {
	final class Keys {
		public static final int BACK = 4, ESCAPE = 111;
	}

	void setCatchBackKey(boolean catchBack);

	void setInputProcessor(InputProcessor processor);
}
