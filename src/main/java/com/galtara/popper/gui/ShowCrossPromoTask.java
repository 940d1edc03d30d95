/*
 * Timer task that reveals a cross-promotion entry: when it runs, it adds a PromoAppearAction to
 * the given group and makes the button respond to clicks through CrossPromoClickListener. The
 * promo data, the promo info and the optional item listener are kept here for that click handler
 * to read.
 */
package com.galtara.popper.gui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.galtara.services.CrossPromotion;

public final class ShowCrossPromoTask extends Timer.Task {
	final CrossPromotion.PromoData promoData;
	final Group stage;
	final CrossPromoPanel.PromoItemListener listener;
	final CrossPromotion.PromoData.PromoInfo promoInfo;
	final Image promoButton;

	public ShowCrossPromoTask(Group stage, CrossPromoPanel.PromoItemListener listener,
			Image promoButton, CrossPromotion.PromoData.PromoInfo info,
			CrossPromotion.PromoData data)
	{
		this.stage = stage;
		this.listener = listener;
		this.promoButton = promoButton;
		this.promoInfo = info;
		this.promoData = data;
	}

	@Override
	public final void run() {
		stage.addAction(new PromoAppearAction(this));
		// The listener is added only when the task runs, so the button ignores clicks until the
		// appear action starts.
		promoButton.addListener(new CrossPromoClickListener(this));
	}
}
