/*
 * Shows at most one cross-promotion overlay across every CrossPromotionPopup by sharing a static
 * name-to-shown map. The constructor registers the name and reads a one-time pending flag from
 * preferences. handleEvent then builds the overlay only if this name is unshown, nothing is
 * pending and the free_ads preference is false. The overlay is a dimming background and a scaled
 * promo image with a close button. A timer and a pausable are handed the overlay and a shared
 * callback. Once an overlay is added, every name is marked shown.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperGame2;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.Resources;
import com.galtara.popper.display.ScreenSize;
import com.galtara.popper.game.GameHost;
import com.galtara.popper.gui.Buttons;
import com.galtara.popper.gui.CrossPromoDialog.PromoCallback;
import com.galtara.popper.gui.PromoCloseListener;
import com.galtara.popper.gui.PromoOverlay;
import com.galtara.popper.gui.ShowCrossPromoTask;
import com.galtara.services.Analytics;
import com.galtara.services.CrossPromotions;
import com.galtara.util.events.GameEvent;

import java.util.HashMap;
import java.util.Map;

public final class CrossPromotionPopup extends Popup {
	private String popupName;
	private Group popupGroup;
	
	/**
	 * Static, so it is shared by every instance: key is the popup name, value is whether a promo
	 * counts as shown for it.
	 */
	static Map<String, Boolean> shownByName = new HashMap<String, Boolean>();
	
	boolean crossPromoPending = false;

	boolean shown = false;

	public CrossPromotionPopup(GameHost game, String popupName) {
		super(game);

		this.popupName = popupName;

		// a new popup name counts as shown if any promotion was already shown
		boolean avoidShow = false;
		for (String name : shownByName.keySet()) {
			if (shownByName.get(name)) {
				avoidShow = true;
				break;
			}
		}

		// An existing name keeps its stored value; a new one starts as true if any promo was
		// already shown.
		if (!shownByName.containsKey(popupName)) shownByName.put(popupName, avoidShow);

		PopperGame2.instance.addPausable(new CrossPromoPausable(this, game));

		crossPromoPending = PopperPrefs.getPrefs().getBoolean("CrossPromotionPopup", true);
		PopperPrefs.getPrefs().putBoolean("CrossPromotionPopup", false);
		PopperPrefs.flushPrefs();
	}
	
	
	@Override
	public final void handleEvent(GameEvent e) {
		// The map lookup cannot be null here, because the constructor always put popupName.
		if (!shownByName.get(popupName) && !crossPromoPending && !PopperPrefs.getPrefs().getBoolean("free_ads", false)) {
			PromoCallback callback = new CrossPromoCallback(this);			
			
			Group overlay;
			
			CrossPromotions.PromoInfo promo = CrossPromotions.find(popupName);
			if (promo == null) {
				overlay = null;
			} else {
				CrossPromotions.PromoInfo.PromoView promoView = promo.getView();
				
				// The callback is marked shown before the timer and the pausable receive it.
				callback.setShown(true);	
				
				Analytics.logEvent("CrossPromotionShow", promo.name);
				Analytics.logEvent("CrossPromotion", "Show", promo.name, 1L);

				// With bgOversize 2, the size passed to setSize is 3 * PROMO_WIDTH by 3 *
				// PROMO_HEIGHT.
				float bgOversize = 2;
				
				Image bg = new Image(Resources.promoBackground);
				// The background spans from one promo size left and below the origin to twice that
				// size right and above, and it is touchable so it takes hits.
				bg.setPosition(-GameConfig.PROMO_WIDTH, -GameConfig.PROMO_HEIGHT );
				bg.setSize(GameConfig.PROMO_WIDTH * (1 + bgOversize), GameConfig.PROMO_HEIGHT * (1 + bgOversize));
				bg.touchable = Touchable.enabled;
				
				Image image = promoView.image;
				float desiredWidth = ScreenSize.WIDTH - 2 * GameConfig.PROMO_MARGIN;
				
				// scale is 1 when getWidth() is below desiredWidth, else desiredWidth / getWidth(). For example,
				// 600 against 540 gives 0.9.
				float scale = image.getWidth() < desiredWidth ? 1 : desiredWidth/image.getWidth();
				image.setSize(image.getWidth() * scale, image.getHeight() * scale);
				
				// Centres the image horizontally, with its centre at one third of the screen
				// height.
				image.setPosition(ScreenSize.WIDTH/2f - image.getWidth()/2, ScreenSize.HEIGHT/3f - image.getHeight()/2);
				
				overlay = new Group();
				
				Group content = new Group();
				overlay.touchable = Touchable.enabled;
				
				Image closeButton = Buttons.createButton("x-btn", image.x, image.y);
				// Moves the close button a third of its own size left and below the image corner.
				closeButton.setPosition(image.x - closeButton.getWidth() / 3, image.y - closeButton.getHeight() / 3);
				closeButton.addListener(new PromoCloseListener(overlay, callback));
				
				// childrenOnly lets the image and close button take touches while the group itself
				// does not.
				content.touchable = Touchable.childrenOnly;
				content.addActor(image);
				content.addActor(closeButton);			
				content.setSize(ScreenSize.WIDTH, ScreenSize.HEIGHT);
				content.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
				content.setScale(0, 0);
				// scaleTo without a duration completes on the first act, so content jumps from
				// scale 0 to 1.
				content.addAction(Actions.scaleTo(1, 1));
				
				
				overlay.addActor(bg);
				overlay.addActor(content);
				
				overlay.setBounds(0, 0, ScreenSize.WIDTH, ScreenSize.HEIGHT);	

				// The task runs 0.3 seconds later, on its own Timer instance.
				new Timer().scheduleTask(new ShowCrossPromoTask(overlay, callback, image, promoView, promo), 0.3f);
				
				PopperGame2.instance.addPausable(new PromoOverlay(callback, overlay));
			}
			
			
			this.popupGroup = overlay;
			
			if (this.popupGroup != null) { 
				addActor(this.popupGroup);

				// Marks every known name shown, so other popups and names registered later skip
				// their promo.
				for (String name : shownByName.keySet()) {
					shownByName.put(name, true);
				}				
			}			
		}
		
		shownByName.put(popupName, true);
	}
}
