// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	FileHandle internal(String path);
}
