// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx.backends;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.utils.Timer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** What both backends share: every Gdx service, the frame step and the input a caller or a window puts in. */
public abstract class BaseApplication implements Application, Graphics, Input, Files, Net, Audio {
	public final List<String> opened = new ArrayList<>();
	protected final ApplicationListener listener;
	protected float delta = 1 / 60f;
	private final ApplicationType type;
	private final Batch batch;
	private final List<Runnable> posted = new ArrayList<>();
	private final Map<String, Preferences> preferences = new HashMap<>();
	private InputProcessor processor;
	private int logLevel = 2;

	protected BaseApplication(ApplicationListener listener, ApplicationType type, Batch batch) {
		this.listener = listener;
		this.type = type;
		this.batch = batch;
		Gdx.app = this;
		Gdx.graphics = this;
		Gdx.input = this;
		Gdx.files = this;
		Gdx.net = this;
		Gdx.audio = this;
		Timer.scheduled.clear();
	}

	protected void create() {
		listener.create();
		listener.resize(getWidth(), getHeight());
	}

	public void step() {
		List<Runnable> runnables;
		synchronized (posted) {
			runnables = new ArrayList<>(posted);
			posted.clear();
		}
		for (Runnable runnable : runnables) runnable.run();
		Timer.update(delta);
		listener.render();
	}

	public void tap(float x, float y) {
		touchDown(x, y);
		touchUp(x, y);
	}

	public void touchDown(float x, float y) { if (processor != null) processor.touchDown(Math.round(x), Math.round(getHeight() - y), 0, 0); }

	public void touchDragged(float x, float y) { if (processor != null) processor.touchDragged(Math.round(x), Math.round(getHeight() - y), 0); }

	public void touchUp(float x, float y) { if (processor != null) processor.touchUp(Math.round(x), Math.round(getHeight() - y), 0, 0); }

	public void back() { if (processor != null) processor.keyDown(Keys.BACK); }

	public void pause() { listener.pause(); }

	public void resume() { listener.resume(); }

	public void dispose() { listener.dispose(); }

	public Preferences getPreferences(String name) {
		String dir = System.getProperty("gdx.prefs.dir", System.getProperty("user.home") + "/.popper-prefs");
		return preferences.computeIfAbsent(name, n -> new PropertiesPreferences(new File(dir, n + ".properties")));
	}

	public void setLogLevel(int level) { logLevel = level; }

	public void postRunnable(Runnable runnable) {
		synchronized (posted) {
			posted.add(runnable);
		}
	}

	public ApplicationType getType() { return type; }

	public void log(String tag, String message) { if (logLevel >= 2) System.out.println(tag + ": " + message); }

	public void error(String tag, String message) { if (logLevel >= 1) System.err.println(tag + ": " + message); }

	public void debug(String tag, String message) { if (logLevel >= 3) System.out.println(tag + ": " + message); }

	public float getDeltaTime() { return delta; }

	/**
	 * Fixed at 480 by 800 whatever the window, where libGDX reports the real drawable size.
	 */
	public int getWidth() { return 480; }

	public int getHeight() { return 800; }

	public Batch getBatch() { return batch; }

	/**
	 * Ignores its argument; libGDX uses it to keep Android's back key from closing the app.
	 */
	public void setCatchBackKey(boolean catchBack) {
	}

	public void setInputProcessor(InputProcessor processor) { this.processor = processor; }

	public FileHandle internal(String path) { return new FileHandle(path); }

	/**
	 * Only records the URI in opened; libGDX asks the platform to open it.
	 */
	public void openURI(String uri) { opened.add(uri); }

	public Music newMusic(FileHandle file) { return new Music(file); }
}
