/*
 * Hosts the game in an Android activity, with one thread for everything. onCreate lays out a
 * bottom-aligned banner container, registers the AdMob provider with Ads and builds the headless
 * application. After that, run() steps the game and reposts itself on the main-looper handler, so
 * frames, touches and lifecycle calls never overlap. onResume starts that loop, and onPause and
 * onDestroy remove the pending frame first. Every later callback reads app, so onCreate must come
 * first.
 */
package com.bubbles.main;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.galtara.popper.PopperGame2;
import com.galtara.services.Ads;
import com.galtara.services.admob.AdmobAdsProvider;

/**
 * Runs the game on the headless backend with its frames on the main looper, above an AdMob banner.
 * Touches on the content view reach the game in its 480x800 world; Back reaches it as on the desktop.
 */
public final class GameActivity extends Activity implements Runnable, View.OnTouchListener {
	public static String BANNER_AD_UNIT_ID = "ca-app-pub-3940256099942544/6300978111";
	public static String INTERSTITIAL_AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";
	/**
	 * The delay starts after each step, so 16 ms gives at most 62.5 steps a second, and fewer by
	 * each step's own time.
	 */
	public static long FRAME_MILLIS = 16;

	private final Handler handler = new Handler(Looper.getMainLooper());
	private HeadlessApplication app;
	/**
	 * Set only by onPause, so the first onResume after onCreate skips app.resume().
	 */
	private boolean paused;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		RelativeLayout layout = new RelativeLayout(this);
		RelativeLayout bannerContainer = new RelativeLayout(this);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
			RelativeLayout.LayoutParams.WRAP_CONTENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		layout.addView(bannerContainer, params);
		layout.setOnTouchListener(this);
		setContentView(layout);

		AdmobAdsProvider ads = new AdmobAdsProvider(this, bannerContainer).initBanner(BANNER_AD_UNIT_ID)
			.initInterstitial(INTERSTITIAL_AD_UNIT_ID);
		bannerContainer.addView(ads.getBanner());
		Ads.bannerContainer = bannerContainer;
		Ads.register(ads);
		app = new HeadlessApplication(new PopperGame2(), Application.ApplicationType.Android);
		PopperGame2.instance.addPausable(ads);
	}

	@Override
	public void run() {
		app.step();
		handler.postDelayed(this, FRAME_MILLIS);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// Scales view pixels to the app's size and flips y so 0 is at the bottom. With a
		// 1080-pixel-wide view and an app width of 480, x 540 becomes 240, and the view's top edge
		// becomes y equal to the app height.
		float x = event.getX() * app.getWidth() / view.getWidth();
		float y = app.getHeight() - event.getY() * app.getHeight() / view.getHeight();
		switch (event.getActionMasked()) {
		// Returning true for the down event keeps Android sending this gesture's move and up
		// events here.
		case MotionEvent.ACTION_DOWN:
			app.touchDown(x, y);
			return true;
		case MotionEvent.ACTION_MOVE:
			app.touchDragged(x, y);
			return true;
		case MotionEvent.ACTION_UP:
			app.touchUp(x, y);
			return true;
		default:
			return false;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			app.back();
			// Consuming Back keeps the default handling from closing the activity.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (paused) {
			paused = false;
			app.resume();
		}
		// onPause removed the previous post, so exactly one frame is pending after each resume.
		handler.postDelayed(this, FRAME_MILLIS);
	}

	@Override
	protected void onPause() {
		handler.removeCallbacks(this);
		paused = true;
		app.pause();
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		handler.removeCallbacks(this);
		app.dispose();
		super.onDestroy();
	}
}
