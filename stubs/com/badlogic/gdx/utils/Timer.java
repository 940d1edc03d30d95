// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

/** Every timer's tasks sit in one list that the backend ticks by the frame delta. */
public class Timer {
	public static final List<Task> scheduled = new ArrayList<>();

	public abstract static class Task implements Runnable {
		private float delay;

		public void cancel() { scheduled.remove(this); }
	}

	private static final Timer instance = new Timer();

	public static Task schedule(Task task, float delaySeconds) {
		return instance.scheduleTask(task, delaySeconds);
	}

	public Task scheduleTask(Task task, float delaySeconds) {
		task.delay = delaySeconds;
		if (!scheduled.contains(task)) scheduled.add(task);
		return task;
	}

	public static void update(float delta) {
		List<Task> due = new ArrayList<>();
		for (Task task : scheduled) {
			if ((task.delay -= delta) <= 1e-4f) due.add(task);
		}
		for (Task task : due) {
			if (task.delay <= 1e-4f && scheduled.remove(task)) task.run();
		}
	}
}
