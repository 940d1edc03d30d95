/*
 * Exercises the project's scene2d helpers on a bare Stage run by a headless app: press feedback on
 * a button, a centre-aligned counting label, an endless pulse action and a looping animation
 * image. Each test builds a fresh app whose listener creates the stage in create, sends input to
 * it, and acts then draws it on every frame. The app is disposed after each test. Taps, steps and
 * timed advances therefore reach the actors only through that stage.
 */
package com.galtara.popper.levelcomplete;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.AddAction;
import com.badlogic.gdx.scenes.scene2d.actions.RemoveAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galtara.effects.ButtonFeedback;
import com.galtara.popper.gui.AlignedCounterLabel;
import com.galtara.util.AnimationImage;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class EngineUseTest {
	private HeadlessApplication app;
	private Stage stage;

	@Before
	public void start() throws Exception {
		// Each run gets a new empty temp directory for gdx.prefs.dir, so stored preferences from
		// other runs cannot leak in.
		System.setProperty("gdx.prefs.dir", Files.createTempDirectory("popper-prefs").toString());
		app = new HeadlessApplication(new ApplicationListener() {
			public void create() {
				stage = new Stage();
				// Without this the touches below would reach no actor, and the button test would
				// see no press.
				Gdx.input.setInputProcessor(stage);
			}
			public void resize(int width, int height) { }
			public void render() {
				// Acting before drawing means the actions advance by the frame's delta on every
				// step or advance.
				stage.act(Gdx.graphics.getDeltaTime());
				stage.draw();
			}
			public void pause() { }
			public void resume() { }
			public void dispose() { }
		});
	}

	@After
	public void stop() {
		app.dispose();
	}

	@Test
	public void buttonFeedbackShrinksOnPressAndRestoresOnRelease() {
		Actor button = new Actor();
		button.setBounds(100, 200, 80, 40);
		ButtonFeedback.attach(button);
		stage.addActor(button);
		// The point (140, 220) is the centre of the bounds 100..180 by 200..240.
		app.touchDown(140, 220);
		// The tolerance of 0 with no frame stepped means the press must set scale 0.9 and red 0.95
		// at once, not tween to them. Release must restore exact 1.
		assertEquals(0.9f, button.scaleX, 0);
		assertEquals(0.9f, button.scaleY, 0);
		assertEquals(0.95f, button.color.r, 0);
		app.touchUp(140, 220);
		assertEquals(1f, button.scaleX, 0);
		assertEquals(1f, button.scaleY, 0);
		assertEquals(1f, button.color.r, 0);
	}

	@Test
	public void centredCounterStaysCentredWhenItGrowsADigit() {
		AlignedCounterLabel label = new AlignedCounterLabel(AlignedCounterLabel.Align.CENTER,
				new Label.LabelStyle(new BitmapFont(Gdx.files.internal("Knewave-Regular.ttf"), 20), Color.WHITE));
		label.setCount(9);
		// The position is read as the centre: a label of width w has x = 240 - w/2.
		label.setPosition(240, 400);
		stage.addActor(label);
		// One frame lays the label out so its width is known.
		app.step();
		float oneDigit = label.getWidth();
		assertEquals(240, label.x + oneDigit / 2, 0.01f);
		label.countTo(10);
		// The count must run from 9 to 10 within the one second advanced.
		app.advance(1);
		assertEquals("10", label.text.toString());
		assertTrue(label.getWidth() > oneDigit);
		// Growing by a digit must move x left by half the growth. If the width goes from w to w +
		// d, x drops by d/2 and the centre stays at 240.
		assertEquals(240, label.x + label.getWidth() / 2, 0.01f);
	}

	@Test
	public void pulseNeverEndsUntilARemoveActionTakesItOff() {
		Actor moves = new Actor(), panel = new Actor();
		stage.addActor(moves);
		stage.addActor(panel);
		// The pulse is started and stopped only through the panel's sequence. The 30-second delay
		// keeps it on the moves actor, and the pulse itself never ends.
		PulseAction pulse = new PulseAction(null);
		AddAction startPulse = Actions.action(AddAction.class);
		startPulse.setTarget(moves);
		startPulse.action = pulse;
		RemoveAction stopPulse = Actions.action(RemoveAction.class);
		stopPulse.setTarget(moves);
		stopPulse.action = pulse;
		panel.addAction(Actions.sequence(startPulse, Actions.delay(30f), stopPulse));
		float max = 0;
		// Runs 29 * 60 single steps and records the largest x scale reached. The pulse must still
		// be attached afterwards, so these steps stay inside the delay.
		for (int i = 0; i < 29 * 60; i++) {
			app.step();
			max = Math.max(max, moves.scaleX);
		}
		assertTrue(moves.actions.contains(pulse));
		// The pulse's peak scale must be 1.1, within 0.005.
		assertEquals(1.1f, max, 0.005f);
		// Two more seconds pass the delay, so the remove action has run.
		app.advance(2);
		assertFalse(moves.actions.contains(pulse));
		// After removal the scale is expected to stay frozen where it stopped; it is not reset to
		// 1.
		float stopped = moves.scaleX;
		app.advance(0.5f);
		assertEquals(stopped, moves.scaleX, 0);
	}

	@Test
	public void animationImageLoopsANormalAnimationAndKeepsItsMode() {
		TextureRegion[] frames = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			frames[i] = new TextureRegion(new Texture(Gdx.files.internal("atlas/ingame/bubble-" + (i + 1) + ".png")));
		}
		// The cast passes the array as the varargs list: three frames of 0.1 s each.
		Animation animation = new Animation(0.1f, (Object[]) frames);
		AnimationImage image = new AnimationImage(animation);
		stage.addActor(image);
		// At 0.45 s a non-looping animation would clamp to the last frame, index 2. Looping gives
		// 0.45 mod 0.3 = 0.15, which is frame index 1. The image must loop without changing the
		// animation's own play mode.
		app.advance(0.45f);
		assertSame(frames[1], ((TextureRegionDrawable) image.drawable).getRegion());
		assertSame(Animation.PlayMode.NORMAL, animation.playMode);
	}
}
