/*
 * Abstract event listener that counts finished games and hands qualifying events to a subclass,
 * which decides whether to show an ad. dispatch raises the static eventCounter on a win, or on a
 * restart once its restart count reaches GameConfig.MIN_RESTARTS_FOR_AD, and returns early for
 * every other type. The static adShowing and eventCounter are shared by all gates and are read and
 * written by the listener and task classes in this package. AdGateBuilder creates the gate and
 * injects the event sink.
 */
package com.galtara.popper.controllers;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameName;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.EventSink;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.GameEventType;
import com.galtara.util.events.RestartEvent;

public abstract class AdGate extends Group implements EventListener {

	static boolean adShowing = false;
	/**
	 * Starting one below the minimum means the first counted win or restart brings it to
	 * MIN_GAMES_BETWEEN_ADS, so the first qualifying event may already lead to an ad request.
	 * AdShowListener resets it to 0 after an ad is shown.
	 */
	static int eventCounter = GameConfig.MIN_GAMES_BETWEEN_ADS - 1;
	protected EventSink<GameEvent> eventSink = null;

	public static boolean isAdShowing() {
		return adShowing;
	}

	public abstract void handleEvent(GameEvent event);

	@Override
	public void onEvent(Object event) {
		dispatch((GameEvent) event);
	}

	public final void dispatch(GameEvent event) {
		if (event.getType() instanceof GameEventType) {
			// Count finished games towards the next interstitial
			switch ((GameEventType) event.getType()) {
			case WIN_GAME:
				eventCounter++;
				break;
			case RESTART:
				// A restart below the threshold still reaches handleEvent, just without raising
				// the counter.
				if (((RestartEvent) event).restartCount >= GameConfig.MIN_RESTARTS_FOR_AD) {
					eventCounter++;
				}
				break;
			default:
				// Through this path, subclasses see only WIN_GAME and RESTART events; events whose
				// type is not a GameEventType are dropped by the outer check.
				return;
			}
			handleEvent(event);
		}
	}

	public static final class AdGateBuilder {

		protected AdGate gate = null;
		protected GameName game;
		EventSink<GameEvent> sink = null;

		public AdGateBuilder(EventSink<GameEvent> eventSink) {
			sink = eventSink;
		}

		public final AdGateBuilder forGame(GameName game) {
			this.game = game;
			// Every game name takes the default branch, so forGame always creates an
			// InterstitialAdGate; build falls back to DefaultAdGate only when forGame was never
			// called.
			switch (game) {
			default:
				gate = new InterstitialAdGate(this, game);
				gate.eventSink = sink;
				break;
			}
			return this;
		}

		public final AdGate build() {
			if (gate == null) {
				gate = new DefaultAdGate(this);
			}
			return gate;
		}
	}
}
