// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public interface i extends LifecycleListener {
}
