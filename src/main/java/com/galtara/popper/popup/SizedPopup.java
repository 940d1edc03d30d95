/*
 * Base for popups with a fixed background asset. The constructor builds a panel around that
 * background, centres it on screen, records the region size and then calls buildContent so
 * subclasses can fill the panel. handleEvent scales the panel from 0 to 1 and adds it. close
 * removes the panel, but only while the popup is showing.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.ScaleToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.Resources;
import com.galtara.popper.display.ScreenSize;
import com.galtara.popper.game.GameHost;
import com.galtara.util.events.GameEvent;

abstract class SizedPopup extends FadingPopup {
	
	public final String typeName = "PredefinedSizePopup";
	
	private String bgPath;

	protected Group panel;
	/**
	 * Used as the show-animation duration, 0.65 seconds, not as a scale factor.
	 */
	public final float scale = 0.65f;
	
	SizedPopup(GameHost game, String bgPath) {
		super(game);
		this.bgPath = bgPath;
		
		this.panel = new Group();
		
		Image background = new Image(Resources.Atlases.atlas.findRegion(this.bgPath));
		
		// Centres the panel: a 600-wide background on a 720-wide screen gets x 60.
		panel.setPosition(ScreenSize.WIDTH/2f - background.getWidth() / 2, ScreenSize.HEIGHT / 2f - background.getHeight() / 2);
		panel.addActor(background);

		panel.setOrigin(ScreenSize.WIDTH/2f, ScreenSize.HEIGHT/2f);
		
		{
			TextureRegion region = Resources.Atlases.atlas.findRegion(this.bgPath);
			// Assigned before buildContent runs, so a subclass can call getBgWidth from
			// buildContent.
			this.bgWidth = region.regionWidth;
			this.bgHeight = region.regionHeight;
		}
		
		// Must stay last, after the panel and the size fields exist.
		buildContent(panel);
	}
	
	protected abstract void buildContent(Group content);
	
	private float bgWidth, bgHeight;
	
	@Override public void handleEvent(GameEvent e) {
		super.handleEvent(e);

		// Each show restarts the panel from scale 0 so that it grows in.
		panel.setScale(0);
		ScaleToAction anim = new ScaleToAction();
		anim.setScale(1);
		anim.duration = scale;
		panel.addAction(anim);

		addActor(panel);
	}
	
	@Override
	public void close() {
		// panel goes through remove() only while showing; super.close() runs in every case.
		if (isShowing()) {
			panel.remove();
		}
		super.close();
	}

	public float getBgWidth() {
		return bgWidth;
	}
}
