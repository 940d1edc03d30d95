// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

public class ai extends Timer {
	public Task a(Task task, float delaySeconds) { return scheduleTask(task, delaySeconds); }
}
