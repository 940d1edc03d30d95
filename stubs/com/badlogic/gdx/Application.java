// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public interface Application {
	enum ApplicationType { Android, Desktop, HeadlessDesktop }

	Preferences getPreferences(String name);

	void setLogLevel(int level);

	void postRunnable(Runnable runnable);

	ApplicationType getType();

	void log(String tag, String message);

	void error(String tag, String message);

	void debug(String tag, String message);
}
