/*
 * Wraps the billing client behind the game's own listener types. Each call hands BillingClient an
 * adapter that forwards its callback to the caller's listener. A purchase result becomes a
 * Purchase carrying the raw code, reported as success only for BillingClient.OK and as failure for
 * any other code. Init reports readiness through a Runnable, and product queries pass the SKU list
 * through unchanged.
 */
package com.galtara.services;

import java.util.List;

import billing.BillingClient;

public final class PurchaseService {
	public interface PurchaseListener {
		void onSuccess(Purchase purchase);

		void onFailure(Purchase purchase);

		void onCancel(Purchase purchase);
	}

	public interface InitListener {
		void onInitialized();
	}

	public abstract static class QueryListener {
		public abstract void onProducts(List<String> skus);
	}

	public static class Purchase {
		public final int code;

		public Purchase(int code) {
			this.code = code;
		}
	}

	private static final PurchaseService instance = new PurchaseService();

	public static PurchaseService getInstance() {
		return instance;
	}

	private static final class BillingResult implements BillingClient.PurchasesListener {
		private final PurchaseListener listener;

		BillingResult(PurchaseListener listener) {
			this.listener = listener;
		}

		@Override
		public void onPurchasesUpdated(int code) {
			Purchase purchase = new Purchase(code);
			if (code == BillingClient.OK) {
				listener.onSuccess(purchase);
			} else {
				listener.onFailure(purchase);
			}
		}
	}

	private static final class Connected implements Runnable {
		private final InitListener listener;

		Connected(InitListener listener) {
			this.listener = listener;
		}

		@Override
		public void run() {
			listener.onInitialized();
		}
	}

	private static final class Products implements BillingClient.SkuDetailsListener {
		private final QueryListener listener;

		Products(QueryListener listener) {
			this.listener = listener;
		}

		@Override
		public void onSkuDetails(List<String> skus) {
			listener.onProducts(skus);
		}
	}

	/**
	 * buy is static while init and query go through the instance; all three only start the billing
	 * call, and results arrive later through the listener.
	 */
	public static void buy(String sku, PurchaseListener listener) {
		BillingClient.launchBillingFlow(sku, new BillingResult(listener));
	}

	public void init(InitListener listener) {
		// The listener is called on whatever thread BillingClient runs this Runnable on.
		BillingClient.startConnection(new Connected(listener));
	}

	public void query(List<String> skus, QueryListener listener) {
		BillingClient.querySkuDetails(skus, new Products(listener));
	}

	private PurchaseService() {
	}
}
