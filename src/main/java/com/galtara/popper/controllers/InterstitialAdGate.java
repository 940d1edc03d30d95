/*
 * Decides, for each counted game event, whether to request an interstitial or to post a skip
 * event. Bought ad removal turns every event into a skip event. Otherwise, exits and wins on
 * rating levels are excluded, and an ad is requested only when the level is high enough (exits are
 * exempt from this check) and eventCounter has reached GameConfig.MIN_GAMES_BETWEEN_ADS. A request
 * starts AdTimeoutTask and hands it, together with the event, to an AdAvailableListener; skip
 * events are posted later on the render thread through postRunnable.
 */
package com.galtara.popper.controllers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Timer;
import com.galtara.popper.GameConfig;
import com.galtara.popper.GameName;
import com.galtara.popper.PopperPrefs;
import com.galtara.services.Ads;
import com.galtara.util.events.GameEvent;
import com.galtara.util.events.GameEventType;
import com.galtara.util.events.LevelEvent;

final class InterstitialAdGate extends AdGate {

	final AdGateBuilder builder;
	final GameName game;
	boolean adPending;
	/**
	 * Seconds before AdTimeoutTask fires; the value also appears in that task's analytics labels.
	 */
	long timeoutSeconds = 4;

	InterstitialAdGate(AdGateBuilder adGateBuilder, GameName game) {
		this.builder = adGateBuilder;
		this.game = game;
	}

	@Override
	public final void handleEvent(GameEvent event) {
		if (PopperPrefs.getPrefs().getBoolean("free_ads", false)) {
			if(!adShowing) {
			Gdx.app.postRunnable(new PostInterstitialEventTask(this));
			}
		}
		else if (event instanceof LevelEvent) {
			final LevelEvent levelTypeEvent = (LevelEvent) event;
			int level = levelTypeEvent.getLevel();
			if (event.getType() instanceof GameEventType) {
				switch ((GameEventType) event.getType()) {
				case EXIT_GAME:
					// Operator precedence makes this (level equals the interval and not rated) or
					// exit ads disabled.
					if (level == GameConfig.RATE_LEVEL_INTERVAL && !PopperPrefs.hasRated()
							|| !GameConfig.EXIT_ADS_ENABLED) {
						if(!adShowing) {
							Gdx.app.postRunnable(new PostAdSkippedEventTask(this, event));
						}
						return;
					}
				// An EXIT_GAME that passes the check above falls through into this win check. For
				// example, if the interval were 5 and the player had not rated, levels 5, 10 and
				// 15 would return here with no ad and no skip event.
				case WIN_GAME:
					if (level % GameConfig.RATE_LEVEL_INTERVAL == 0 && !PopperPrefs.hasRated()) {
						return;
					}
					break;
				case RESTART:
					break;
				default:
					return;
				}
				// For example, a RESTART below MIN_LEVEL_FOR_ADS posts a skip event even with a
				// full counter, while an EXIT_GAME at the same level can still request an ad.
				if (!(level < GameConfig.MIN_LEVEL_FOR_ADS && levelTypeEvent.getType() != GameEventType.EXIT_GAME)
						&& eventCounter >= GameConfig.MIN_GAMES_BETWEEN_ADS) {
					Timer.Task adTimeoutTask = Timer.schedule(new AdTimeoutTask(this, event), timeoutSeconds);
					Ads.getInstance().requestInterstitial(new AdAvailableListener(this, event, adTimeoutTask, level), GameConfig.ADMOB_NETWORKS);
				} else if (!adShowing) {
					Gdx.app.postRunnable(new PostNoneEventTask(this, event));
				}
			}
		}
	}

	@Override
	public final void onEvent(Object event) {
		super.dispatch((GameEvent) event);
	}
}
