// Stand-in for the libGDX engine (plain Java, no rendering library).
package com.badlogic.gdx;

public interface Application {
	enum ApplicationType { Android, Desktop, HeadlessDesktop }

	Preferences getPreferences(String name);

	void setLogLevel(int level);

	void postRunnable(Runnable runnable);

	ApplicationType getType();

	void a(String tag, String message);

	void b(String tag, String message);

	void c(String tag, String message);

	default void a(Runnable runnable) { postRunnable(runnable); }

	default ApplicationType c() { return getType(); }
}
