/*
 * Destroys the banner AdView on the UI thread when dispose runs; does nothing if no banner was
 * created.
 */
package com.galtara.services.admob;

final class BannerDestroyTask implements Runnable {

   final AdmobAdsProvider provider;


   BannerDestroyTask(AdmobAdsProvider provider) {
      this.provider = provider;
   }

   @Override
   public final void run() {
      if(this.provider.bannerView != null) {
         this.provider.bannerView.destroy();
      }

   }
}
