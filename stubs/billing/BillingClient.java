// Stand-in for the store's in-app billing client: no store, every purchase answers unpaid unless a test calls payNext().
package billing;

import java.util.ArrayList;
import java.util.List;

public final class BillingClient {
	public static final int OK = 0;
	public static final int BILLING_UNAVAILABLE = 3;

	public interface PurchasesListener {
		void onPurchasesUpdated(int code);
	}

	public interface SkuDetailsListener {
		void onSkuDetails(List<String> skus);
	}

	private static boolean payNext;

	/** Test hook: the next purchase answers paid. */
	public static void payNext() {
		payNext = true;
	}

	public static void startConnection(Runnable onReady) {
		onReady.run();
	}

	public static void launchBillingFlow(String sku, PurchasesListener listener) {
		int code = payNext ? OK : BILLING_UNAVAILABLE;
		payNext = false;
		listener.onPurchasesUpdated(code);
	}

	public static void querySkuDetails(List<String> skus, SkuDetailsListener listener) {
		listener.onSkuDetails(new ArrayList<String>(skus));
	}
}
