// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public class e_2 extends Gdx {
}
