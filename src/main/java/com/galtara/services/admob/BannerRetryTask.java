/*
 * Fires 30 seconds after a failed banner load and queues another load on the UI thread.
 */
package com.galtara.services.admob;

import java.util.TimerTask;

final class BannerRetryTask extends TimerTask {

   final BannerAdListener bannerListener;


   BannerRetryTask(BannerAdListener bannerListener) {
      this.bannerListener = bannerListener;
   }

   @Override
   public final void run() {
      this.bannerListener.provider.loadBanner();
   }
}
