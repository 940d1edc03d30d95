/*
 * Keeps a coin balance in its own preferences file behind a lazily created singleton and notifies
 * registered listeners after every change. Each static entry point creates the instance first, so
 * Gdx.app must exist before the first call. The balance is read from preferences on every access
 * and starts at 200 when nothing is stored.
 */
package com.galtara.shop;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.GdxRuntimeException;
import com.galtara.services.DeviceInfo;

public final class CoinManager {
	public static String PREFS_NAME = "com.galtara.shop.CoinManager";
	public static String COINS_KEY = "com.galtara.shop.CoinManager.coins";
	public static long DEFAULT_COINS = 200;

	public static interface CoinListener {
		public void onCoinsChanged(long coins);
	}

	private static CoinManager instance;

	private Array<CoinListener> listeners = new Array<CoinManager.CoinListener>();
	private Preferences prefs = Gdx.app.getPreferences(PREFS_NAME);

	// takes a fixed price of 120 coins if enough are available
	public static boolean spendCoins() {
		ensureInstance();
		long coins = instance.loadCoins();
		// With the default 200 coins, one spend leaves 80, and the next call returns false without
		// changing anything.
		if (coins < 120) {
			return false;
		}
		instance.prefs.putLong(COINS_KEY, coins - 120).flush();
		instance.notifyListeners();
		return true;
	}

	public static long getCoins() {
		ensureInstance();
		return instance.loadCoins();
	}

	public static void addCoins(long amount) {
		ensureInstance();
		// Non-positive amounts throw only in debug mode; otherwise they are added as given. For
		// example, a fresh balance of 200 plus 40 gives 240.
		if (amount <= 0 && DeviceInfo.isDebugMode()) {
			throw new GdxRuntimeException("amount must be bigger than 0");
		}
		instance.prefs.putLong(COINS_KEY, instance.prefs.getLong(COINS_KEY, DEFAULT_COINS) + amount).flush();
		instance.notifyListeners();
	}

	public static void addListener(CoinListener listener) {
		ensureInstance();
		// There is no duplicate check, so a listener added twice is notified twice.
		instance.listeners.add(listener);
	}

	public static boolean removeListener(CoinListener listener) {
		// Returns false without creating the instance when none exists yet.
		if (instance == null) {
			return false;
		} else {
			ensureInstance();
			return instance.listeners.removeValue(listener, true);
		}
	}

	private void notifyListeners() {
		for (CoinListener listener : listeners) {
			// Each listener receives the balance freshly read from preferences, after the change
			// has been flushed.
			listener.onCoinsChanged(getCoins());
		}
	}

	private long loadCoins() {
		return prefs.getLong(COINS_KEY, DEFAULT_COINS);
	}

	private static void ensureInstance() {
		if (instance == null) {
			instance = new CoinManager();
		}
	}

	private CoinManager() {
	}
}
