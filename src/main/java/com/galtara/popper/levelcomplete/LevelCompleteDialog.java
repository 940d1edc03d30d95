/*
 * Overlays the play screen with the undo, hammer, replay and next-level buttons, and shows the
 * target-reached badge, the dead-end panel and the level-completed title in answer to events from
 * the bus. onEvent is the single entry point: START_GAME resets the layout, WIN_GAME sets
 * winPending and RESTART sets restartPending. Without ads a win shows the title at once; with ads
 * the flags wait until an ad event posts a PendingActionRunner, which restarts the game or calls
 * showLevelComplete. resetLayout rebuilds the child list with just the four buttons, so anything
 * shown for one level is dropped on the next START_GAME. Listener classes in this package reach
 * into its package-private fields to swap icons, add popups and set restartPending.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AddAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.HorizontalGroup;
import com.badlogic.gdx.scenes.scene2d.ui.VerticalGroup;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.galtara.effects.ButtonFeedback;
import com.galtara.popper.Assets;
import com.galtara.popper.GameConfig;
import com.galtara.popper.events.PopperEventType;
import com.galtara.popper.events.ReachDeadEndEvent;
import com.galtara.popper.events.ReachTargetEvent;
import com.galtara.popper.gui.AlignedCounterLabel;
import com.galtara.popper.gui.CounterLabel;
import com.galtara.popper.gui.Layout;
import com.galtara.popper.popper.PopperGame;
import com.galtara.popper.screen.ScreenSize;
import com.galtara.util.events.AdsEventType;
import com.galtara.util.events.Event;
import com.galtara.util.events.EventBus;
import com.galtara.util.events.EventListener;
import com.galtara.util.events.GameEventType;

public final class LevelCompleteDialog extends Group implements EventListener {
    PopperGame game;
    Group undoGroup;
    Group hammerGroup;
    /**
     * Null when hammer mode is disabled in the config, as are hammerIconActive and
     * hammerCountLabel; onEvent checks the label for null before updating it.
     */
    TextureRegionDrawable hammerIconIdle;
    TextureRegionDrawable hammerIconActive;
    Label hammerCountLabel;
    Image nextButton;
    Image replayButton;
    Image titleImage;
    Image trophyImage;
    CounterLabel targetCounterLabel;
    Group targetGroup;
    Label movesLabel;
    Label movesTotalLabel;
    Group movesGroup;
    VerticalGroup noMovesTable;
    /**
     * Null unless the undo counter is enabled in the config; onEvent skips it when null.
     */
    Label undoCountLabel;
    /**
     * Set by a RESTART event or by the replay listener, and cleared by PendingActionRunner when it
     * calls game.restart().
     */
    boolean restartPending;
    /**
     * Set on WIN_GAME and cleared by showLevelComplete, so the title is added at most once per win
     * even if both the direct call and an ad event reach it.
     */
    boolean winPending;
    /**
     * One shared instance, restarted before each dead-end panel and removed from the moves counter
     * when the panel closes, because its act never reports completion.
     */
    Action pulseAction = new PulseAction(this);
    EventBus<Event> eventBus;

    public LevelCompleteDialog(PopperGame game, EventBus<Event> eventBus) {
        this.eventBus = eventBus;
        setSize(ScreenSize.WIDTH, ScreenSize.HEIGHT);
        // childrenOnly lets touches on the dialog's empty area reach whatever lies beneath, while
        // the buttons still receive them.
        this.touchable = Touchable.childrenOnly;
        this.game = game;

        undoGroup = new Group();
        undoGroup.setPosition(GameConfig.UNDO_BUTTON_X, GameConfig.UNDO_BUTTON_Y);
        Image undoButton = new Image(Assets.atlas.find("misc/undo-btn"));
        undoButton.name = "undoBtn";
        undoGroup.addActor(undoButton);
        // Origin at the button's centre, so any scaling of the group pivots on the middle of the
        // button.
        undoGroup.setOrigin(undoButton.getWidth() / 2, undoButton.getHeight() / 2);
        undoGroup.setSize(undoButton.getWidth(), undoButton.getHeight());
        ButtonFeedback.attach(undoGroup);

        // With the counter off, undo runs on every click; with it on, the count is drawn on the
        // button and a click with zero undos left opens the undo popup instead.
        if (!GameConfig.UNDO_COUNTER_ENABLED) {
            undoGroup.addListener(new UndoListener(this, game));
        } else {
            Label.LabelStyle undoLabelStyle = new Label.LabelStyle();
            undoLabelStyle.font = Assets.fonts.get(GameConfig.LABEL_FONT_ID);
            undoCountLabel = new Label(PopperGame.getUndoCount() + "", undoLabelStyle);
            undoCountLabel.pack();
            undoCountLabel.setPosition(undoButton.getWidth() / 2, undoButton.getHeight() / 2);
            undoGroup.addActor(undoCountLabel);
            undoGroup.addListener(new UndoPurchaseListener(this, game));
        }

        hammerGroup = new Group();
        if (GameConfig.HAMMER_ENABLED) {
            hammerIconIdle = new TextureRegionDrawable(Assets.atlas.find("misc/hammer-btn"));
            hammerIconActive = new TextureRegionDrawable(Assets.atlas.find("misc/hammer-btn-active"));
            Image hammerButton = new Image(hammerIconIdle);

            Label.LabelStyle hammerLabelStyle = new Label.LabelStyle();
            hammerLabelStyle.font = Assets.fonts.get(GameConfig.LABEL_FONT_ID);
            hammerCountLabel = new Label(PopperGame.getHammerCount() + "", hammerLabelStyle);
            hammerCountLabel.pack();
            hammerCountLabel.setPosition(undoButton.getWidth() / 2, undoButton.getHeight() / 2);

            hammerGroup.setSize(hammerButton.getWidth(), hammerButton.getHeight());
            // Placed on the undo button's row at a fixed x of 240.
            hammerGroup.setPosition(240, GameConfig.UNDO_BUTTON_Y);
            hammerGroup.setOrigin(Align.center);

            ButtonFeedback.attach(hammerGroup);
            hammerGroup.addActor(hammerButton);
            hammerGroup.addActor(hammerCountLabel);
            hammerGroup.addListener(new HammerToggleListener(this, game, hammerButton));
        }

        nextButton = new Image(Assets.atlas.find("misc/next-level-btn"));
        nextButton.name = "nextBtn";
        nextButton.setPosition(GameConfig.NEXT_BUTTON_X, GameConfig.NEXT_BUTTON_Y);
        nextButton.touchable = Touchable.enabled;
        // Hidden until showLevelComplete reveals it for a level that is not the last.
        nextButton.visible = false;
        nextButton.addListener(new NextLevelListener(this, game));

        replayButton = new Image(Assets.atlas.find("misc/replay-level-btn"));
        replayButton.setPosition(GameConfig.REPLAY_BUTTON_X, GameConfig.REPLAY_BUTTON_Y);
        replayButton.addListener(new ReplayListener(this, game));

        titleImage = new Image(Assets.atlas.find("misc/level-completed-title"));
        titleImage.setPosition(ScreenSize.WIDTH / 2.0f - titleImage.getWidth() / 2 + GameConfig.TITLE_X_OFFSET, GameConfig.TITLE_Y);

        // The trophy is optional: without that atlas region trophyImage stays null and
        // showLevelComplete skips it.
        if (Assets.atlas.find("misc/trophy") != null) {
            trophyImage = new Image(Assets.atlas.find("misc/trophy"));
            trophyImage.setPosition(ScreenSize.WIDTH / 2.0f - trophyImage.getWidth() / 2 + GameConfig.TROPHY_X_OFFSET, GameConfig.TROPHY_Y);
        }

        Image targetImage = new Image(Assets.atlas.find("misc/TARGET_REACHED"));
        targetCounterLabel = new AlignedCounterLabel(AlignedCounterLabel.Align.CENTER, new Label.LabelStyle(Assets.font(GameConfig.COUNTER_FONT_ID), Color.WHITE));
        targetGroup = new Group();
        targetGroup.addActor(targetImage);
        // Centres the counter over the image and sets it on the image's top edge plus the offsets;
        // for example, an image 200 wide and a label 40 wide give x = 100 - 20 + COUNTER_X_OFFSET
        // = 80 + COUNTER_X_OFFSET.
        targetCounterLabel.setPosition(targetImage.getWidth() / 2 - targetCounterLabel.getWidth() / 2 + GameConfig.COUNTER_X_OFFSET, targetImage.getHeight() + GameConfig.COUNTER_Y_OFFSET);
        targetGroup.addActor(targetCounterLabel);
        // The group takes the image's bounds, so its size is the badge's size when it is placed
        // and scaled.
        targetGroup.setBounds(targetImage.x, targetImage.y, targetImage.getWidth(), targetImage.getHeight());

        Image noMovesImage = new Image(Assets.atlas.find("misc/NO_MOVES"));
        movesLabel = new Label("0", new Label.LabelStyle(Assets.font(GameConfig.MOVES_FONT_ID), Color.WHITE));
        movesTotalLabel = new Label("0", new Label.LabelStyle(Assets.font(GameConfig.MOVES_FONT_ID), Color.WHITE));

        // Reports the moves label's preferred size as its own, so the row lays it out as wide as
        // the score text and the pulse scales around the label's centre.
        movesGroup = new MovesCounterWidget(this);

        Group moveAndTotalGroup = new Group();
        // Empty spacer that only adds MOVES_ROW_HEIGHT of vertical gap between the score row and
        // the image.
        moveAndTotalGroup.setHeight(GameConfig.MOVES_ROW_HEIGHT);

        movesGroup.addActor(movesLabel);
        movesGroup.setOrigin(movesGroup.getWidth() / 2, movesGroup.getHeight() / 2);

        // Stacks the score row, the spacer and the NO_MOVES image in that order.
        noMovesTable = new VerticalGroup();
        noMovesTable.addActor(createRow(movesGroup, movesTotalLabel));
        noMovesTable.addActor(moveAndTotalGroup);
        noMovesTable.addActor(noMovesImage);
        noMovesTable.setBounds(noMovesImage.x, noMovesImage.y, noMovesImage.getWidth(), noMovesImage.getHeight());
        // Adds the four buttons, so the dialog starts in the same state it has after START_GAME.
        resetLayout();
    }

    /**
     * Lays the actors out side by side in argument order; here that is the score first, then the "
     * / target points" text.
     */
    private static HorizontalGroup createRow(Actor... actors) {
        HorizontalGroup table = new HorizontalGroup();
        for (int i = 0; i < actors.length; ++i) {
            table.addActor(actors[i]);
        }
        return table;
    }

    private void resetLayout() {
        // Drops every child, including the title, trophy, badge, dead-end panel and any popups
        // added by the listeners, then re-adds only the four buttons; their add order sets drawing
        // order, so the replay button is drawn on top.
        clearChildren();
        nextButton.visible = false;
        undoGroup.visible = true;
        hammerGroup.visible = true;
        replayButton.visible = true;

        addActor(nextButton);
        addActor(undoGroup);
        addActor(hammerGroup);
        addActor(replayButton);

        // Stops animations left running from the last level, including the pulse on the moves
        // counter, so a re-shown badge or panel does not resume an old sequence or get removed by
        // its removeActor step.
        targetGroup.clearActions();
        noMovesTable.clearActions();
        movesGroup.clearActions();
    }

    public void showLevelComplete() {
        if (winPending) {
            winPending = false;
            addActor(titleImage);
            if (trophyImage != null) {
                addActor(trophyImage);
            }
            // On the last level no next button is offered, so replay, undo and hammer stay
            // visible.
            if (game.level != PopperGame.getLastLevel()) {
                replayButton.visible = false;
                nextButton.visible = true;
                undoGroup.visible = false;
                hammerGroup.visible = false;
            }
        }
    }

    @Override
    public void onEvent(Object e) {
        // Each of the three blocks below checks its own family of event types, so an event only
        // reaches the switch for its type.
        Event event = (Event) e;
        if (event.getType() instanceof PopperEventType) {
            switch ((PopperEventType) event.getType()) {
                case HAMMER_COUNT_UPDATE:
                    if (hammerCountLabel != null) {
                        hammerCountLabel.setText("" + PopperGame.getHammerCount());
                    }
                    // falls through: the undo counter is refreshed as well
                case UNDO:
                case UNDO_COUNT_UPDATE:
                    if (undoCountLabel != null) {
                        undoCountLabel.setText("" + PopperGame.getUndoCount());
                    }
                    break;
                case REACH_TARGET:
                    ReachTargetEvent reachTarget = (ReachTargetEvent) event;
                    // Shows the badge for 3.1 seconds: it stays at scale 0 for 0.4 s, jumps to
                    // full scale while alpha eases to 1 over 0.3 s, holds for 2.1 s, then drops to
                    // scale 0 at once while alpha eases to 0 over 0.3 s, and removes itself.
                    Layout.placeAt(targetGroup, ScreenSize.WIDTH / 2.0f + GameConfig.REACH_TARGET_X_OFFSET, GameConfig.REACH_TARGET_Y);
                    targetGroup.setScale(0.0f);
                    targetGroup.addAction(Actions.sequence(Actions.delay(0.4f), Actions.parallel(Actions.scaleTo(1f, 1f), Actions.alphaTo(1.0f, 0.3f)), Actions.delay(2.1f), Actions.parallel(Actions.scaleTo(0f, 0f), Actions.alphaTo(0.0f, 0.3f)), Actions.removeActor()));
                    // The counter restarts at 0 on every event and counts toward score, with target
                    // shown as the total. For example, score 120 and target 300 end as 120 / 300
                    // points.
                    targetCounterLabel.setValueImmediately(0);
                    targetCounterLabel.setTarget(reachTarget.score);
                    targetCounterLabel.suffix = " / " + reachTarget.target + " points";
                    addActor(targetGroup);
                    break;
                case REACH_DEAD_END:
                    // only when the panel is not already on screen
                    if (noMovesTable.parent == null) {
                        ReachDeadEndEvent reachDeadEnd = (ReachDeadEndEvent) event;
                        pulseAction.restart();
                        // For example, score 3 and target 40 read "3" and "  /  40 points".
                        movesLabel.text.setLength(0);
                        movesLabel.text.append(reachDeadEnd.score);
                        movesLabel.invalidateHierarchy();
                        movesTotalLabel.text.setLength(0);
                        movesTotalLabel.text.append("  /  ");
                        movesTotalLabel.text.append(reachDeadEnd.target);
                        movesTotalLabel.text.append(" points");
                        movesTotalLabel.invalidateHierarchy();
                        Layout.placeAt(noMovesTable, ScreenSize.WIDTH / 2.0f + GameConfig.DEAD_END_X_OFFSET, GameConfig.DEAD_END_Y);

                        // Through MovesCounterWidget this resets the moves label to white,
                        // clearing any red tint left by the last pulse.
                        movesGroup.setColor(1, 1, 1, 1);
                        // Starts at scale 0; scaleTo without a duration then sets full scale at
                        // once while alpha eases in.
                        noMovesTable.setScale(0.0f);

                        // the pulse runs on the moves counter while the panel is shown
                        AddAction startPulse = Actions.action(AddAction.class);
                        startPulse.setTarget(movesGroup);
                        startPulse.action = pulseAction;
                        RemoveAction stopPulse = Actions.action(RemoveAction.class);
                        stopPulse.setTarget(movesGroup);
                        stopPulse.action = pulseAction;
                        // The panel stays up for 4.7 seconds in all (0.3 s fade-in, 4.1 s hold,
                        // 0.3 s fade-out); stopPulse has to run before removal because PulseAction
                        // never ends by itself.
                        noMovesTable.addAction(Actions.sequence(
                                Actions.parallel(Actions.scaleTo(1f, 1f), Actions.alphaTo(1.0f, 0.3f)),
                                startPulse,
                                Actions.delay(4.1f),
                                Actions.parallel(Actions.scaleTo(0f, 0f), Actions.alphaTo(0.0f, 0.3f)),
                                stopPulse,
                                Actions.removeActor()
                        ));

                        addActor(noMovesTable);
                    }
                    break;
            }
        }
        if (event.getType() instanceof GameEventType) {
            switch ((GameEventType) event.getType()) {
                case START_GAME:
                    // A new game rebuilds the layout, clearing the title, trophy and any panels
                    // left from the last level.
                    resetLayout();
                    break;

                case WIN_GAME:
                    winPending = true;
                    // with ads the completion screen waits until the ad is over
                    if (!GameConfig.ADS_ENABLED) {
                        showLevelComplete();
                    }
                    break;

                case RESTART:
                    // Only recorded here; the restart itself runs in PendingActionRunner after an
                    // ad event arrives.
                    restartPending = true;
                    break;
            }
        }
        // Any ad outcome, whether shown, skipped, failed or unfilled, releases the pending restart
        // or completion screen, so nothing waits when no ad plays.
        if (GameConfig.ADS_ENABLED) {
            if (event.getType() instanceof AdsEventType) {
                switch ((AdsEventType) event.getType()) {
                    case FAILED:
                    case SHOWED:
                    case NO_FILL:
                    case SKIPPED:
                        // postRunnable runs the pending work on the rendering thread before the
                        // next frame, not inside this event call.
                        Gdx.app.postRunnable(new PendingActionRunner(this));
                        break;
                }
            }
        }
    }

}
