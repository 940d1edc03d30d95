/*
 * Builds a HUD group with a background, a level label, a target label and a score counter. These
 * start from the game's level and target and are kept current by events. REACH_TARGET swaps the
 * counter to the target-reached font, and START_GAME rewrites both labels and restores the score
 * font and a zero count. RESET_SCORE sets the count directly, while UPDATE_SCORE goes through
 * updateCount; other events are ignored.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.galtara.popper.Assets;
import com.galtara.popper.Config;
import com.galtara.popper.events.PopperEventType;
import com.galtara.popper.events.StartGameEvent;
import com.galtara.popper.gui.AlignedCounterLabel;
import com.galtara.popper.gui.CounterLabel;
import com.galtara.popper.layout.ScreenLayout;
import com.galtara.popper.popper.PopperGame;
import com.galtara.util.events.Event;
import com.galtara.util.events.EventHandler;
import com.galtara.util.events.GameEventType;
import com.galtara.util.events.ResetScoreEvent;
import com.galtara.util.events.UpdateScoreEvent;

/**
 * HUD showing level, target and score.
 */
public final class ScoreHud extends Group implements EventHandler {
	private PopperGame game;

	protected Label levelLabel, targetLabel;
	protected CounterLabel counter;

	public ScoreHud(PopperGame game) {
		this.game = game;

		// Background of area.
		Image background = new Image(Assets.ingame.atlas.findRegion("ingame/upper-layer-bg"));
		// Centred on the layout width. The labels below are centred on their configured x by
		// subtracting half their width, measured from their starting text.
		background.setPosition(ScreenLayout.width / 2f - background.getWidth() / 2, Config.hudBackgroundY);
		addActor(background);

		// Level label on left.
		Label.LabelStyle leftStyle = new Label.LabelStyle();
		leftStyle.font = Assets.fonts.get(Config.levelFont);

		levelLabel = new Label(game.level + "", leftStyle);
		levelLabel.setPosition(Config.levelLabelX - levelLabel.getWidth() / 2f, Config.hudLabelY);
		addActor(levelLabel);

		// Target label on right.
		Label.LabelStyle rightStyle = new Label.LabelStyle();
		rightStyle.font = Assets.fonts.get(Config.targetFont);

		targetLabel = new Label(game.target + "", rightStyle);
		targetLabel.setPosition(Config.targetLabelX - targetLabel.getWidth() / 2f, Config.hudLabelY);
		addActor(targetLabel);

		// Score counter in middle.
		Label.LabelStyle counterStyle = new Label.LabelStyle();
		counterStyle.font = Assets.fonts.get(Config.scoreFont);

		// Placed at scoreLabelX itself, leaving centering to its CENTER alignment.
		counter = new AlignedCounterLabel(AlignedCounterLabel.Align.CENTER, counterStyle);
		counter.setPosition(Config.scoreLabelX, Config.hudLabelY);
		addActor(counter);
	}
	
	@Override
	public void onEvent(Object eventObj) {
		// Ensure event is for us.
		final Event event = (Event)eventObj;
		// The two checks are separate ifs, so an event type is tested against both enums. Each
		// cast is made only after its instanceof check passes.
		if (event.getType() instanceof PopperEventType) {
			switch((PopperEventType)event.getType()) {
			case REACH_TARGET: {
				// Change counter style.
				Label.LabelStyle counterStyle = new Label.LabelStyle();
				counterStyle.font = Assets.fonts.get(Config.targetReachedFont);
				counter.setStyle(counterStyle);
			} break;
			default:
				// Ignore.
				break;
			}	
		}
		if (event.getType() instanceof GameEventType) {
			switch((GameEventType)event.getType()) {
			case START_GAME:{
				// Assumes a START_GAME event always arrives as a StartGameEvent; the score casts
				// below make the same assumption for their types.
				StartGameEvent eventData = (StartGameEvent)event;
				targetLabel.setText(String.valueOf(eventData.target));
				levelLabel.setText(String.valueOf(eventData.level));

				// Undoes the REACH_TARGET font change so a new game starts in the normal score
				// font.
				Label.LabelStyle counterStyle = new Label.LabelStyle();
				counterStyle.font = Assets.fonts.get(Config.scoreFont);
				counter.setStyle(counterStyle);
				counter.setCount(0);
			} break;
			case RESET_SCORE: {
				ResetScoreEvent scoreEvent = (ResetScoreEvent)event;
				this.counter.setCount(scoreEvent.score);
			} break;
			case UPDATE_SCORE:{
				UpdateScoreEvent scoreEvent = (UpdateScoreEvent)event;
				this.counter.updateCount(scoreEvent.score);
			} break;
			default:
				// Ignore.
				break;
			}
		}
	}
}
