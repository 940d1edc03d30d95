/*
 * Fires on the listener's Timer thread and passes the retry to the UI thread, where the ad state
 * is checked.
 */
package com.galtara.services.admob;

import java.util.TimerTask;

final class InterstitialRetryTask extends TimerTask {

   final InterstitialAdListener listener;


   InterstitialRetryTask(InterstitialAdListener listener) {
      this.listener = listener;
   }

   @Override
   public final void run() {
      this.listener.provider.activity.runOnUiThread(new InterstitialRetryRunnable(this));
   }
}
