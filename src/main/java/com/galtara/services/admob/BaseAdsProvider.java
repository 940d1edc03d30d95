/*
 * Gives providers the default behavior of a libGDX LifecycleListener: pause and resume do nothing,
 * and the ad methods report no support. A provider may not override showInterstitial, getBanner or
 * isInterstitialReady. Calling one of those in debug mode, as DeviceInfo.isDebugMode reports it,
 * throws a GdxRuntimeException naming the provider. Otherwise showInterstitial does nothing,
 * getBanner returns null and isInterstitialReady returns false.
 */
package com.galtara.services.admob;

import android.view.ViewGroup;
import com.badlogic.gdx.LifecycleListener;

import com.badlogic.gdx.utils.GdxRuntimeException;
import com.galtara.services.Ads;
import com.galtara.services.DeviceInfo;

public abstract class BaseAdsProvider implements LifecycleListener {

   protected boolean personalized;


   @Override
   public final void pause() {
   }

   public void showInterstitial(Ads.AdsListener listener) {
      if(DeviceInfo.isDebugMode()) {
         throw new GdxRuntimeException(this.getName() + " Does not support interstitial ads");
      }
   }

   @Override
   public final void resume() {
   }

   @Override
   public void dispose() {
   }

   public abstract String getName();

   public ViewGroup getBanner() {
      if(DeviceInfo.isDebugMode()) {
         throw new GdxRuntimeException(this.getName() + " Does not support banners");
      } else {
         return null;
      }
   }

   public boolean isInterstitialReady() {
      if(DeviceInfo.isDebugMode()) {
         throw new GdxRuntimeException(this.getName() + " Does not support interstitial ads");
      } else {
         return false;
      }
   }
}
