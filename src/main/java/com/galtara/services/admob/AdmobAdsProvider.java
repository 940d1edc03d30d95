/*
 * Wraps a Google Mobile Ads banner and interstitial behind the BaseAdsProvider interface.
 * initBanner and initInterstitial create the ad objects and start the first load. Every load is
 * then posted to the activity's UI thread through BannerLoadTask or InterstitialLoadTask. The
 * listeners and tasks in this package read and write the protected fields directly, so those
 * fields are state shared with them. Until an init method runs, its field stays null:
 * showInterstitial does nothing, isInterstitialReady returns false and getBanner returns null.
 */
package com.galtara.services.admob;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.bubbles.main.GameActivity;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.galtara.services.Ads;

public final class AdmobAdsProvider extends BaseAdsProvider {

   protected GameActivity activity;
   protected InterstitialAd interstitialAd;
   protected AdView bannerView;
   protected RelativeLayout bannerContainer;
   protected Ads.AdsListener listener;

   public AdmobAdsProvider(GameActivity activity, RelativeLayout bannerContainer) {
      this.activity = activity;
      this.bannerContainer = bannerContainer;
      this.listener = null;
      this.personalized = true;
   }

   /**
    * InterstitialLoadTask gets force; true requests an ad even while one is loaded or loading, and
    * only initInterstitial passes true here.
    */
   void loadInterstitial(boolean force) {
      this.activity.runOnUiThread(new InterstitialLoadTask(this, force));
   }

   final void loadBanner() {
      this.activity.runOnUiThread(new BannerLoadTask(this));
   }

   public final AdmobAdsProvider initBanner(String adUnitId) {
      this.bannerView = new AdView(this.activity);
      this.bannerView.setAdSize(AdSize.SMART_BANNER);
      this.bannerView.setAdUnitId(adUnitId);
      this.bannerView.setAdListener(new BannerAdListener(this));
      this.loadBanner();
      return this;
   }

   @Override
   public final void showInterstitial(Ads.AdsListener adsListener) {
      if(this.interstitialAd != null) {
         // The listener is stored before either branch, so InterstitialAdListener later reports
         // this ad's load, failure or close to it.
         this.listener = adsListener;
         if(this.interstitialAd.isLoaded()) {
            Gdx.app.debug("com.galtara.services.adsproviders.AdmobAdsProvider", "Show Interstitial");
            this.interstitialAd.show();
         } else if(!this.interstitialAd.isLoading()) {
            adsListener.onFailed("admob");
            this.loadInterstitial(false);
         }
      }

   }

   public final AdmobAdsProvider initInterstitial(String adUnitId) {
      this.interstitialAd = new InterstitialAd(this.activity);
      this.interstitialAd.setAdUnitId(adUnitId);
      this.interstitialAd.setAdListener(new InterstitialAdListener(this));
      this.loadInterstitial(true);
      return this;
   }

   @Override
   public final void dispose() {
      this.activity.runOnUiThread(new BannerDestroyTask(this));
   }

   @Override
   public final String getName() {
      return "admob";
   }

   @Override
   public final ViewGroup getBanner() {
      return this.bannerView;
   }

   @Override
   public final boolean isInterstitialReady() {
      // When the ad is neither loaded nor loading, this check starts a non-forced load as a side
      // effect, then reads isLoaded again.
      boolean ready = false;
      if(this.interstitialAd != null) {
         if(this.interstitialAd.isLoaded()) {
            ready = true;
         } else {
            if(!this.interstitialAd.isLoading()) {
               this.loadInterstitial(false);
            }

            ready = this.interstitialAd.isLoaded();
         }
      }

      return ready;
   }
}
