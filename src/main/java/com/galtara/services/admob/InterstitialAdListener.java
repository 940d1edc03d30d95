/*
 * Receives interstitial events from the Google Mobile Ads SDK. Each event is forwarded to the
 * listener last passed to showInterstitial, if one is set, and is logged and tracked through
 * Analytics. After the ad closes or the user leaves the app, a non-forced reload prepares the next
 * ad. A failed load schedules another attempt 30 seconds later on this listener's own Timer.
 * InterstitialRetryTask and InterstitialRetryRunnable then carry that attempt back to the UI
 * thread.
 */
package com.galtara.services.admob;

import com.badlogic.gdx.Gdx;
import com.google.android.gms.ads.AdListener;
import com.galtara.services.Analytics;

import java.util.Timer;

final class InterstitialAdListener extends AdListener {

   final AdmobAdsProvider provider;
   private Timer retryTimer;


   InterstitialAdListener(AdmobAdsProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void onAdClosed() {
      super.onAdClosed();
      Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdClosed");
      if(this.provider.listener != null) {
         this.provider.listener.onClosed();
      }

      Analytics.trackEvent("Ads", "GoogleInterstitialAds", "onAdClosed", 1L);
      // The reload is non-forced, so it is skipped if an ad is already loaded or loading.
      this.provider.loadInterstitial(false);
   }

   @Override
   public final void onAdFailedToLoad(int errorCode) {
      super.onAdFailedToLoad(errorCode);
      if(this.provider.listener != null) {
         this.provider.listener.onFailed("admob");
      }

      Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdFailedToLoad, error: " + errorCode);
      Analytics.trackEvent("Ads", "GoogleInterstitialAds", "onAdFailedToLoad", 1L);
      // One Timer is created and then reused. Every failure schedules one more retry with no
      // limit, and each failure also reports onFailed to the stored listener.
      if(this.retryTimer == null) {
         this.retryTimer = new Timer();
      }
      this.retryTimer.schedule(new InterstitialRetryTask(this), 30000L);
   }

   @Override
   public final void onAdLeftApplication() {
      super.onAdLeftApplication();
      if(this.provider.listener != null) {
         this.provider.listener.onLeftApplication();
      }

      Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdLeftApplication");
      Analytics.trackEvent("Ads", "GoogleInterstitialAds", "onAdLeftApplication", 1L);
      this.provider.loadInterstitial(false);
   }

   @Override
   public final void onAdLoaded() {
      super.onAdLoaded();
      if(this.provider.listener != null) {
         this.provider.listener.onLoaded();
      }

      Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdLoaded");
      Analytics.trackEvent("Ads", "GoogleInterstitialAds", "onAdLoaded", 1L);
   }

   @Override
   public final void onAdOpened() {
      super.onAdOpened();
      if(this.provider.listener != null) {
         this.provider.listener.onOpened("admob");
      }

      Gdx.app.log("com.google.android.gms.ads.InterstitialAdListener", "onAdOpened");
      Analytics.trackEvent("Ads", "GoogleInterstitialAds", "onAdOpened", 1L);
   }
}
