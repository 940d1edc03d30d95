/*
 * Applies one ad event to an AdLoadingOverlay, which queues it with Gdx.app.postRunnable so it
 * runs on the render thread. A shown, failed, skipped or unfilled ad clears the shared adShowing
 * flag and detaches the loading group. PROCESSING builds that group once, caches it on the overlay
 * and attaches it; other types do nothing.
 */
package com.galtara.popper.levelcomplete;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.galtara.popper.Assets;
import com.galtara.popper.Config;
import com.galtara.util.events.AdsEventType;
import com.galtara.util.events.Event;

/**
 * Shows or removes the loading overlay for an ad event.
 */
final class AdEventHandler implements Runnable {
	final AdLoadingOverlay overlay;
	final Event event;

	AdEventHandler(AdLoadingOverlay overlay, Event event) {
		this.overlay = overlay;
		this.event = event;
	}
	@Override
	public void run() {
		switch ((AdsEventType)event.getType()) {
		case SHOWED:
		case FAILED:
		case SKIPPED:
		case NO_FILL:
			AdLoadingOverlay.adShowing = false;
			if (overlay.loadingActor != null)
				overlay.loadingActor.remove();
			// Dropping the cache means the next PROCESSING event builds a fresh group.
			overlay.loadingActor = null;
			break;
		case PROCESSING: {
			if (overlay.loadingActor == null) {
				// Wrapper to make overlay easier to handle.
				Group loading = new Group();
				// The group spans three screens each way, offset one screen left and down, so the
				// visible screen is its middle third, where the icon is centred at 1.5 screen
				// sizes.
				loading.setPosition(-Config.screenWidth, -Config.screenHeight);
				loading.setSize(Config.screenWidth * 3, Config.screenHeight * 3);
				// The full-size images, not the group itself, receive touches.
				loading.touchable = Touchable.childrenOnly;

				// Add blanket.
				Image blanket = new Image(Assets.fillRegion);
				blanket.setColor(1f, 1f, 1f, 0f);
				blanket.setSize(Config.screenWidth * 3, Config.screenHeight * 3);
				loading.addActor(blanket);
				
				// Add fading layer.
				Image cloud = new Image(Assets.fillRegion);
				cloud.setSize(Config.screenWidth * 3, Config.screenHeight * 3);
				cloud.addAction(Actions.sequence(
								Actions.alphaTo(0f, 0f),
								Actions.delay(0.1f),
								Actions.alphaTo(1f, 0.1f)));
				loading.addActor(cloud);

				// Add loading icon.
				Image loadingIcon = new Image(Assets.atlas.findRegion("misc/loading"));
				loadingIcon.setOrigin(loadingIcon.getWidth() / 2f, loadingIcon.getHeight() / 2f);
				loadingIcon.addAction(Actions.sequence(
								Actions.alphaTo(0f, 0f),
								Actions.delay(0.1f),
								Actions.alphaTo(1f, 0.2f)));
				loadingIcon.addAction(Actions.forever(Actions.rotateBy(10f, 0.01f)));
				loadingIcon.setPosition(Config.screenWidth * 1.5f - loadingIcon.getWidth() / 2f, Config.screenHeight * 1.5f - loadingIcon.getHeight() / 2f);
				loading.addActor(loadingIcon);
				
				overlay.loadingActor = loading;
			}
			// Also runs for repeated PROCESSING events. Re-adding an actor that already has a
			// parent removes it from there first, so it ends up on top.
			overlay.addActor(overlay.loadingActor);
			AdLoadingOverlay.adShowing = true;
		} break;
		default:
			
			break;
		}
	}

}
