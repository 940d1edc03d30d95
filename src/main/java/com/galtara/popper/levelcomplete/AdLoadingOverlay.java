package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.galtara.popper.Config;
import com.galtara.util.events.AdsEventType;
import com.galtara.util.events.Event;
import com.galtara.util.events.EventHandler;

/**
 * Simple "loading" overlay, shown while an ad is being processed.
 */
public final class AdLoadingOverlay extends Group implements EventHandler {
	/**
	 * Shared by every overlay and written only by AdEventHandler on the render thread.
	 */
	static boolean adShowing = false;
	public static boolean isAdShowing() {
		return adShowing;
	}

	// Overlay group, created on first use.
	Group loadingActor;

	@Override
	public void onEvent(Object eventObj) {
		// Ensure event is for us.
		final Event event = (Event)eventObj;
		// Non-ad events return here, so the AdsEventType cast in AdEventHandler.run() cannot fail.
		if (!Config.adsEnabled || !(event.getType() instanceof AdsEventType))
			return;

		// Scene changes are applied on the render thread.
		Gdx.app.postRunnable(new AdEventHandler(this, event));
	}
}
