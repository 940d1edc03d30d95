package com.galtara.popper.gui;

import com.badlogic.gdx.utils.Timer;
import com.galtara.services.CrossPromotion;

public final class ShowCrossPromoTask extends Timer.Task {
	final CrossPromotion.PromoData promoData;
	final com.badlogic.gdx.scenes.scene2d.Group stage;
	final CrossPromoPanel.PromoItemListener listener;
	final CrossPromotion.PromoData.PromoInfo promoInfo;
	final com.badlogic.gdx.scenes.scene2d.ui.Image promoButton;

	public ShowCrossPromoTask(com.badlogic.gdx.scenes.scene2d.Group stage, CrossPromoPanel.PromoItemListener listener,
			com.badlogic.gdx.scenes.scene2d.ui.Image promoButton, CrossPromotion.PromoData.PromoInfo info,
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
		promoButton.addListener(new CrossPromoClickListener(this));
	}
}
