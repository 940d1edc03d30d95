package com.galtara.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.galtara.shop.CoinManager;
import com.galtara.shop.ShopItem;
import com.galtara.shop.ShopItemPurchaseListener;
import com.galtara.shop.ShopItems;

import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;

import billing.BillingClient;

public class ServicesTest {
	@Before
	public void freshCoins() throws Exception {
		System.setProperty("gdx.prefs.dir", Files.createTempDirectory("prefs").toString());
		new HeadlessApplication(new Game() {
			@Override
			public void a() {
			}
		});
		Field instance = CoinManager.class.getDeclaredField("instance");
		instance.setAccessible(true);
		instance.set(null, null);
	}

	@Test
	public void spendCoinsTakes120OnlyWhenThereAreEnough() {
		assertTrue(CoinManager.spendCoins());
		assertEquals(80, CoinManager.getCoins());
		assertFalse(CoinManager.spendCoins());
		assertEquals(80, CoinManager.getCoins());
	}

	@Test
	public void shopPurchaseAddsThePriceOnlyWhenPaid() {
		ShopItem item = ShopItems.getItem("coins.small");
		assertEquals("coins.small", item.id);
		PurchaseService.buy("coins.small", new ShopItemPurchaseListener(item));
		assertEquals(200, CoinManager.getCoins());
		BillingClient.payNext();
		PurchaseService.buy("coins.small", new ShopItemPurchaseListener(item));
		assertEquals(200 + item.price, CoinManager.getCoins());
	}

	@Test
	public void interstitialWithoutProviderFails() {
		final String[] failure = new String[1];
		Ads.getInstance().requestInterstitial(new Ads.AdsListener() {
			@Override
			public void onAdFailed(String reason) {
				failure[0] = reason;
			}
		}, new String[] { "admob" });
		assertEquals("no fill", failure[0]);
	}
}
