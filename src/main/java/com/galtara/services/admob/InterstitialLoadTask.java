/*
 * Requests an interstitial ad on the UI thread, building a non-personalized request when the
 * provider's personalized flag is false.
 */
package com.galtara.services.admob;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

final class InterstitialLoadTask implements Runnable {

   final AdmobAdsProvider provider;
   final boolean forceLoad;


   InterstitialLoadTask(AdmobAdsProvider provider, boolean forceLoad) {
      this.provider = provider;
      this.forceLoad = forceLoad;
   }

   @Override
   public final void run() {
      // A forced run loads whenever the ad exists. An unforced run loads only when the ad is
      // neither loaded nor loading, so repeated calls do not restart a request in progress.
      if(this.provider.interstitialAd != null && (this.forceLoad || !this.provider.interstitialAd.isLoaded() && !this.provider.interstitialAd.isLoading())) {
         AdRequest request;
         if(!this.provider.personalized) {
            // Request non-personalized ads
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            request = (new AdRequest.Builder()).addNetworkExtrasBundle(AdMobAdapter.class, extras).build();
         } else {
            request = (new AdRequest.Builder()).build();
         }

         this.provider.interstitialAd.loadAd(request);
      }

   }
}
