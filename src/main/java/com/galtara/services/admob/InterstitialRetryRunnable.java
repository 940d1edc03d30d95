/*
 * Runs on the UI thread after the retry delay and starts a non-forced load only if no ad is loaded
 * or loading.
 */
package com.galtara.services.admob;

final class InterstitialRetryRunnable implements Runnable {

   final InterstitialRetryTask retryTask;


   InterstitialRetryRunnable(InterstitialRetryTask retryTask) {
      this.retryTask = retryTask;
   }

   @Override
   public final void run() {
      if(!this.retryTask.listener.provider.interstitialAd.isLoaded() && !this.retryTask.listener.provider.interstitialAd.isLoading()) {
         this.retryTask.listener.provider.loadInterstitial(false);
      }

   }
}
