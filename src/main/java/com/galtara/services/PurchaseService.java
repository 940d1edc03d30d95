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

	public static void buy(String sku, final PurchaseListener listener) {
		BillingClient.launchBillingFlow(sku, code -> {
			Purchase purchase = new Purchase(code);
			if (code == BillingClient.OK) {
				listener.onSuccess(purchase);
			} else {
				listener.onFailure(purchase);
			}
		});
	}

	public void init(InitListener listener) {
		BillingClient.startConnection(listener::onInitialized);
	}

	public void query(List<String> skus, QueryListener listener) {
		BillingClient.querySkuDetails(skus, listener::onProducts);
	}

	private PurchaseService() {
	}
}
