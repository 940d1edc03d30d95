/*
 * Requests a banner ad on the UI thread for AdmobAdsProvider.loadBanner. It skips when no banner
 * exists or one is already loading. It adds an "npa" extra for non-personalized ads when the
 * provider's personalized flag is false.
 */
package com.galtara.services.admob;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

final class BannerLoadTask implements Runnable {

   final AdmobAdsProvider provider;
   /**
    * The only constructor sets this to false, so the isLoading check always applies.
    */
   final boolean forceLoad;


   BannerLoadTask(AdmobAdsProvider provider) {
      this.provider = provider;
      this.forceLoad = false;
   }

   @Override
   public final void run() {
      if(this.provider.bannerView != null && (this.forceLoad || !this.provider.bannerView.isLoading())) {
         if(!this.provider.personalized) {
            // Request non-personalized ads
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            AdRequest request = (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
            this.provider.bannerView.loadAd(request);
         } else {
            this.provider.bannerView.loadAd((new AdRequest.Builder()).build());
         }
      }

   }
}
