package com.galtara.popper.popup;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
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
	 * Static, so it is shared by every instance. Once a promotion is added, every known name is
	 * set true, and later popups of any name stay hidden.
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

		if (!shownByName.containsKey(popupName)) shownByName.put(popupName, avoidShow);

		CrossPromoPausable cpp = new CrossPromoPausable(this, game);
		PopperGame2.instance.addAndRegister(cpp);

		// Reads true only while the key has never been written. It is written false straight
		// after, so only the first construction ever sees pending and skips the promotion.
		crossPromoPending = PopperPrefs.getPrefs().b("CrossPromotionPopup", true);
		PopperPrefs.getPrefs().a("CrossPromotionPopup", false);
		PopperPrefs.flushPrefs();
	}
	
	
	@Override
	public final void handleEvent(GameEvent e) {
		// A promotion appears only if this name is not yet marked, the first-run guard is off and
		// free_ads is not set.
		if (!shownByName.get(popupName) && !crossPromoPending && !PopperPrefs.getPrefs().b("free_ads", false)) {
			String popupName = this.popupName;
			PromoCallback callback = new CrossPromoCallback(this);			
			
			Group overlay;
			
			CrossPromotions.PromoInfo pi = CrossPromotions.find(popupName);
			if (pi == null) {
				overlay = null;
			} else {
				CrossPromotions.PromoInfo.PromoView pv = pi.getView();
				
				callback.setShown(true);	
				
				Analytics.logEvent("CrossPromotionShow", pi.name);
				Analytics.logEvent("CrossPromotion", "Show", pi.name, 1L);

				// With bgOversize 2, the values passed at 274 are 3 * PROMO_WIDTH and 3 *
				// PROMO_HEIGHT.
				float bgOversize = 2;
				
				Image bg = new Image(Resources.promoBackground);
				bg.a(-GameConfig.PROMO_WIDTH, -GameConfig.PROMO_HEIGHT );
				bg.b(GameConfig.PROMO_WIDTH * (1 + bgOversize), GameConfig.PROMO_HEIGHT * (1 + bgOversize));
				bg.f_3 = Touchable.enabled;
				
				Image image = pv.image;
				float desiredWidth = ScreenSize.WIDTH - 2 * GameConfig.PROMO_MARGIN;
				
				// scale is 1 when e() is below desiredWidth, else desiredWidth / e(). For example,
				// 600 against 540 gives 0.9.
				float scale = image.e() < desiredWidth ? 1 : desiredWidth/image.e();
				image.b(image.e() * scale, image.f() * scale);
				
				image.a(ScreenSize.WIDTH/2f - image.e()/2, ScreenSize.HEIGHT/3f - image.f()/2);
				
				overlay = new Group();
				
				Group content = new Group();
				overlay.f_3 = Touchable.enabled;
				
				Image closeButton = Buttons.createButton("x-btn", image.i_3, image.j_3);
				closeButton.a(image.i_3 - closeButton.e() / 3, image.j_3 - closeButton.f() / 3);
				closeButton.a(new PromoCloseListener(overlay, callback));
				
				content.f_3 = Touchable.childrenOnly;
				content.b(image);
				content.b(closeButton);			
				content.b(ScreenSize.WIDTH, ScreenSize.HEIGHT);
				content.c(image.e() / 2, image.f() / 2);
				content.d(0, 0);
				content.a(com.badlogic.gdx.scenes.scene2d.a.a.a(1, 1));
				
				
				overlay.b(bg);
				overlay.b(content);
				
				overlay.a(0, 0, ScreenSize.WIDTH, ScreenSize.HEIGHT);	

				new com.badlogic.gdx.utils.ai().a(new ShowCrossPromoTask(overlay, callback, image, pv, pi), 0.3f);
				
				PromoOverlay po = new PromoOverlay(callback, overlay);
				PopperGame2.instance.addAndRegister(po);
			}
			
			
			this.popupGroup = overlay;
			
			// When find() returned null, nothing is added and only this popup's name is marked
			// below.
			if (this.popupGroup != null) { 
				b(this.popupGroup);

				for (String name : shownByName.keySet()) {
					shownByName.put(name, true);
				}				
			}			
		}
		
		// Runs on every path, so each name reacts to at most one event, shown or not.
		shownByName.put(popupName, true);
	}
}
