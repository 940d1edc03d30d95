package com.galtara.popper.controllers;

import com.galtara.util.events.AdSkippedEvent;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.LevelEvent;

/**
 * The gate of a game with no interstitials: every event it handles is answered with an
 * AdSkippedEvent at once, so nothing waits for an ad.
 */
final class DefaultAdGate extends AdGate {

	DefaultAdGate(AdGateBuilder builder) {
		eventSink = builder.sink;
	}

	@Override
	public final void handleEvent(GameEvent event) {
		AdSkippedEvent skipped = GameEvent.obtain(AdSkippedEvent.class);
		skipped.level = ((LevelEvent) event).getLevel();
		skipped.adType = "NONE";
		eventSink.post(skipped);
	}
}
