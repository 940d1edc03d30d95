// Stand-in for a rewarded-video ad network SDK: no network, loads and shows answer at once.
package rewarded;

public final class RewardedAds {
	public interface Listener {
		void onLoaded();

		void onCompleted();

		void onError(String error);
	}

	public static final String NETWORK = "admob";

	public static void load(String network, Listener listener) {
		if (NETWORK.equals(network)) {
			listener.onLoaded();
		} else {
			listener.onError("unknown network " + network);
		}
	}

	public static void show(String network, Listener listener) {
		if (NETWORK.equals(network)) {
			listener.onCompleted();
		} else {
			listener.onError("unknown network " + network);
		}
	}
}
