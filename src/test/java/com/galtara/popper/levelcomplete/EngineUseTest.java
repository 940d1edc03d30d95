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
import com.badlogic.gdx.scenes.scene2d.ui.d;
import com.badlogic.gdx.scenes.scene2d.utils.l;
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
		System.setProperty("gdx.prefs.dir", Files.createTempDirectory("popper-prefs").toString());
		app = new HeadlessApplication(new ApplicationListener() {
			public void a() {
				stage = new Stage();
				Gdx.d.setInputProcessor(stage);
			}
			public void resize(int width, int height) { }
			public void render() {
				stage.act(Gdx.graphics.getDeltaTime());
				stage.draw();
			}
			public void c() { }
			public void d() { }
			public void e() { }
		});
	}

	@After
	public void stop() {
		app.dispose();
	}

	@Test
	public void buttonFeedbackShrinksOnPressAndRestoresOnRelease() {
		Actor button = new Actor();
		button.a(100, 200, 80, 40);
		ButtonFeedback.attach(button);
		stage.b(button);
		app.touchDown(140, 220);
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
				new d.a(new BitmapFont(Gdx.e.b("Knewave-Regular.ttf"), 20), Color.WHITE));
		label.setCount(9);
		label.a(240, 400);
		stage.b(label);
		app.step();
		float oneDigit = label.e();
		assertEquals(240, label.i_3 + oneDigit / 2, 0.01f);
		label.countTo(10);
		app.advance(1);
		assertEquals("10", label.t.toString());
		assertTrue(label.e() > oneDigit);
		assertEquals(240, label.i_3 + label.e() / 2, 0.01f);
	}

	@Test
	public void pulseNeverEndsUntilARemoveActionTakesItOff() {
		Actor moves = new Actor(), panel = new Actor();
		stage.b(moves);
		stage.b(panel);
		PulseAction pulse = new PulseAction(null);
		AddAction startPulse = Actions.a(AddAction.class);
		startPulse.b(moves);
		startPulse.d = pulse;
		RemoveAction stopPulse = Actions.a(RemoveAction.class);
		stopPulse.b(moves);
		stopPulse.d = pulse;
		panel.a(Actions.a(startPulse, Actions.a(30f), stopPulse));
		float max = 0;
		for (int i = 0; i < 29 * 60; i++) {
			app.step();
			max = Math.max(max, moves.scaleX);
		}
		assertTrue(moves.actions.contains(pulse));
		assertEquals(1.1f, max, 0.005f);
		app.advance(2);
		assertFalse(moves.actions.contains(pulse));
		float stopped = moves.scaleX;
		app.advance(0.5f);
		assertEquals(stopped, moves.scaleX, 0);
	}

	@Test
	public void animationImageLoopsANormalAnimationAndKeepsItsMode() {
		TextureRegion[] frames = new TextureRegion[3];
		for (int i = 0; i < 3; i++) {
			frames[i] = new TextureRegion(new Texture(Gdx.e.b("atlas/ingame/bubble-" + (i + 1) + ".png")));
		}
		Animation animation = new Animation(0.1f, (Object[]) frames);
		AnimationImage image = new AnimationImage(animation);
		stage.b(image);
		app.advance(0.45f);
		assertSame(frames[1], ((l) image.u).getRegion());
		assertSame(Animation.PlayMode.NORMAL, animation.b);
	}
}
