package com.galtara.services.admob;

import com.google.android.gms.ads.AdListener;

import java.util.Timer;

final class BannerAdListener extends AdListener {

   final AdmobAdsProvider provider;
   private Timer retryTimer;


   BannerAdListener(AdmobAdsProvider provider) {
      this.provider = provider;
   }

   /**
    * Retries 30000 ms later on this listener's one Timer thread. Every failure schedules another
    * retry with no limit.
    */
   @Override
   public final void onAdFailedToLoad(int errorCode) {
      if(this.retryTimer == null) {
         this.retryTimer = new Timer();
      }
      this.retryTimer.schedule(new BannerRetryTask(this), 30000L);
   }

   @Override
   public final void onAdLoaded() {
      if(this.provider.bannerView != null) {
         this.provider.bannerView.bringToFront();
      }

   }
}
