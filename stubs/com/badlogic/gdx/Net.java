// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public interface Net {
	void openURI(String uri);
}
