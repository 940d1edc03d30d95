// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.graphics.g2d;

public class Animation {
	/**
	 * Lacks libGDX's LOOP_PINGPONG and LOOP_RANDOM modes.
	 */
	public enum PlayMode { NORMAL, REVERSED, LOOP, LOOP_REVERSED }

	public PlayMode playMode = PlayMode.NORMAL;
	private final float frameDuration;
	private final Object[] frames;

	public Animation(float frameDuration, Object... frames) {
		this.frameDuration = frameDuration;
		this.frames = frames;
	}

	public Object getKeyFrame(float stateTime) {
		int n = (int) (stateTime / frameDuration), last = frames.length - 1;
		return frames[switch (playMode) {
			case NORMAL -> Math.min(n, last);
			case REVERSED -> Math.max(last - n, 0);
			case LOOP -> n % frames.length;
			case LOOP_REVERSED -> last - n % frames.length;
		}];
	}
}
