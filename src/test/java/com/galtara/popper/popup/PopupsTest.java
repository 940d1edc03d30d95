/*
 * Opens popups from the level screen of a headless game: the undo and hammer buy popups, the shop,
 * the rate popup and the cross-promotion on exit. One app serves the whole class. Before each
 * test, preferences and the record of shown promotions are cleared and level 1 is reopened.
 * Helpers walk the actor tree depth first to find popups by class and buttons by the simple class
 * name of a listener. They tap a button's on-screen centre after mapping it through every parent's
 * origin, scale and position.
 */
package com.galtara.popper.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import billing.BillingClient;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.I18NBundle;
import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.Resources;
import com.galtara.popper.events.WinGameEvent;
import com.galtara.popper.levelmap.MapScreen;
import com.galtara.popper.popper.PopperGame;
import com.galtara.shop.CoinManager;
import com.galtara.util.events.Event;
import java.nio.file.Files;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

/** The popups as the level screen opens them; buttons are tapped at their place on the screen. */
public class PopupsTest {
	static HeadlessApplication app;
	PopperGame game;

	@BeforeClass
	public static void start() throws Exception {
		System.setProperty("gdx.prefs.dir", Files.createTempDirectory("popups").toString());
		app = new HeadlessApplication(new PopperGame2());
		for (int i = 0; i < 1000 && !(PopperGame2.instance.getScreen() instanceof MapScreen); i++) app.step();
	}

	@AfterClass
	public static void stop() {
		app.dispose();
	}

	@Before
	public void fresh() {
		PopperPrefs.getPrefs().clear();
		PopperPrefs.flushPrefs();
		// shownByName is static and would otherwise keep a promotion from showing in later tests.
		CrossPromotionPopup.shownByName.clear();
		open(1);
	}

	void open(int level) {
		PopperGame2.instance.setScreen(game = new PopperGame(level));
		app.step(2);
	}

	/**
	 * Checks the actor itself before its children and returns the first match depth first, or null
	 * when none match.
	 */
	static Actor find(Actor actor, Predicate<Actor> test) {
		if (test.test(actor)) return actor;
		if (actor instanceof Group) for (Actor child : ((Group) actor).children) {
			Actor found = find(child, test);
			if (found != null) return found;
		}
		return null;
	}

	static Actor withListener(Actor root, String listener) {
		return find(root, a -> listener(a, listener) != null);
	}

	static ClickListener listener(Actor actor, String name) {
		// Listeners are matched by simple class name, so the names the tests pass must be those
		// classes' names.
		for (Object l : actor.listeners) if (l.getClass().getSimpleName().equals(name)) return (ClickListener) l;
		return null;
	}

	static void click(Actor root, String name) {
		// Calls clicked directly, without a touch position or hit test.
		listener(withListener(root, name), name).clicked();
	}

	@SuppressWarnings("unchecked")
	<T> T find(Class<T> type) {
		// The unchecked cast holds because the predicate accepts only instances of type. The
		// search starts at the router's parent, where the popups are attached.
		return (T) find(game.router.getParent(), type::isInstance);
	}

	/** Taps the centre of the actor holding that listener, after the popups have grown in. */
	void tap(Actor root, String listener) {
		// Ninety frames let the popups finish growing in before positions are read.
		app.step(90);
		Actor actor = withListener(root, listener);
		float x = actor.getWidth() / 2, y = actor.getHeight() / 2;
		// Maps the centre up to stage space: each step scales about the actor's origin and then
		// adds its position. Centre x 50 in an actor at x 10, scale 0.5 and origin 50 gives (50 -
		// 50) * 0.5 + 50 + 10 = 60. Rotation is not applied.
		for (Actor a = actor; a != null; a = a.parent) {
			x = (x - a.originX) * a.scaleX + a.originX + a.x;
			y = (y - a.originY) * a.scaleY + a.originY + a.y;
		}
		app.tap(x, y);
	}

	static void coins(long coins) {
		while (CoinManager.getCoins() >= 120) CoinManager.spendCoins();
		CoinManager.addCoins(coins - CoinManager.getCoins());
	}

	@Test
	public void buyingEightUndosOrHammersTakes120CoinsAndTooFewChangesNothing() {
		buy("LEFT_UNDO_COUNT_KEY", "UndoPurchaseListener", UndoPopup.class, "Undo");
		buy("LEFT_HAMMER_COUNT_KEY", "HammerToggleListener", HammerPopup.class, "Hammer");
	}

	private void buy(String key, String opener, Class<? extends FadingPopup> type, String kind) {
		Actor button = withListener(game.router.getParent(), opener);
		// 119 coins is one short of the price of 120, and 200 is enough.
		for (long coins : new long[] { 119, 200 }) {
			// The count is reset to 0 on each pass, so a paid purchase must show exactly 8.
			PopperPrefs.getPrefs().putInteger(key, 0).flush();
			coins(coins);
			tap(button, opener);
			FadingPopup popup = find(type);
			tap(popup, "Buy" + kind + "ClickListener");
			boolean paid = coins >= 120;
			// Paying with 200 must leave 80; with 119 nothing changes.
			assertEquals(paid ? coins - 120 : coins, CoinManager.getCoins());
			assertEquals(paid ? 8 : 0, PopperPrefs.getPrefs().getInteger(key, -1));
			// Child 1 of the opener button is its count label.
			if (paid) assertEquals("8", ((Label) ((Group) button).children.get(1)).text.toString());
			// A paid purchase closes the popup. An unpaid one leaves it open until its close
			// button is tapped, and either way no popup of that type is left afterwards.
			assertEquals(!paid, popup.isShowing() && popup.getParent() != null);
			if (!paid) tap(popup, "Close" + kind + "Listener");
			assertNull(find(type));
		}
	}

	@Test
	public void shopPurchaseUnpaidKeepsCoinsAndDropsLoadingLayer() {
		PopperPrefs.getPrefs().putInteger("LEFT_UNDO_COUNT_KEY", 0).flush();
		coins(200);
		tap(game.router.getParent(), "UndoPurchaseListener");
		tap(find(UndoPopup.class), "OpenShopFromUndoListener");
		ShopPopup shop = find(ShopPopup.class);
		tap(shop, "ShopItemClickListener");
		assertEquals(200, CoinManager.getCoins());
		// The billing stub answers unpaid unless payNext was called. So the coins stay at 200, and
		// the background layer and spinner must be taken off.
		assertNull(shop.backgroundLayer.getParent());
		assertNull(shop.loadingSpinner.getParent());
		BillingClient.payNext();
		tap(shop, "ShopItemClickListener");
		// With payNext the item pays, raising 200 coins to 240.
		assertEquals(240, CoinManager.getCoins());
		// Back from the shop must close it and leave the undo popup that opened it.
		tap(shop, "ShopBackClickListener");
		assertNull(find(ShopPopup.class));
		assertNotNull(find(UndoPopup.class));
	}

	private RatePopup win(int level) {
		WinGameEvent win = Event.create(WinGameEvent.class);
		win.level = level;
		game.eventBus.post(win);
		return find(RatePopup.class);
	}

	@Test
	public void ratePopupShowsOnEveryNthWinUntilNever() {
		int every = GameConfig.SHOW_RATE_EVERY;
		// The popup shows on levels that are multiples of SHOW_RATE_EVERY.
		RatePopup rate = win(every);
		assertTrue(rate.isShowing());
		tap(rate, "RateUsListener");
		assertTrue(app.opened.get(app.opened.size() - 1).endsWith("id=com.galtara.popper"));
		assertTrue(PopperPrefs.hasRated());
		assertFalse(rate.isShowing());
		// A level that is not a multiple does not show the popup.
		assertFalse(win(every + 1).isShowing());
		tap(win(2 * every), "RateLaterListener");
		assertFalse(rate.isShowing());
		// Choosing never stores the never flag, so a later multiple no longer shows the popup.
		tap(win(3 * every), "RateNeverListener");
		assertTrue(PopperPrefs.isRateRequestNever());
		assertFalse(win(4 * every).isShowing());
	}

	@Test
	public void ratePopupWithoutTheBundleShowsTheEnglishDefaults() {
		I18NBundle bundle = Resources.bundle;
		// The bundle is static, so it is restored in finally for the later tests.
		Resources.bundle = null;
		try {
			// The level is reopened so its popups are built while the bundle is null.
			open(1);
			RatePopup rate = win(GameConfig.SHOW_RATE_EVERY);
			assertTrue(rate.isShowing());
			assertNotNull(find(rate, a -> a instanceof Label && "Well Done!".equals(((Label) a).text.toString())));
		} finally {
			Resources.bundle = bundle;
		}
	}

	private CrossPromotionPopup exit() {
		// The back key on the level brings up the cross-promotion popup. No children means nothing
		// was shown.
		app.back();
		return find(CrossPromotionPopup.class);
	}

	@Test
	public void crossPromotionShowsOnceNotOnFirstRunNorWithFreeAds() {
		assertTrue(exit().children.isEmpty());
		CrossPromotionPopup.shownByName.clear();
		PopperPrefs.getPrefs().putBoolean("free_ads", true);
		open(1);
		assertTrue(exit().children.isEmpty());
		CrossPromotionPopup.shownByName.clear();
		PopperPrefs.getPrefs().putBoolean("free_ads", false);
		// After the earlier opens and with free_ads off, the promotion must show one child.
		open(1);
		CrossPromotionPopup promo = exit();
		assertEquals(1, promo.children.size());
		// Thirty frames pass before the promotion's listeners are clicked directly.
		app.step(30);
		click(promo, "CrossPromoClickListener");
		assertTrue(app.opened.contains("http://play.google.com/store/apps/details?id=com.example.promo"));
		click(promo, "PromoCloseListener");
		assertTrue(promo.children.isEmpty());
		// shownByName is not cleared this time, so the promotion already shown must not appear
		// again.
		open(1);
		assertTrue(exit().children.isEmpty());
	}
}
