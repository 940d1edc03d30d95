/*
 * Builds the rate-request panel and decides when to show it. buildContent runs from the SizedPopup
 * constructor, after the background size is known. With RATE_SHOW_TEXT it adds a localized text
 * image, or three localized labels when the atlas lacks that image, plus a stars image when
 * present. Three buttons are always added: rate, later and never. handleEvent shows the panel for
 * a null event, or for a CountableEvent whose count is a multiple of SHOW_RATE_EVERY, unless the
 * user chose never.
 */
package com.galtara.popper.popup;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.galtara.popper.GameConfig;
import com.galtara.popper.PopperPrefs;
import com.galtara.popper.Resources;
import com.galtara.popper.display.ScreenSize;
import com.galtara.popper.game.GameHost;
import com.galtara.popper.gui.Buttons;
import com.galtara.services.Breadcrumbs;
import com.galtara.services.DeviceInfo;
import com.galtara.services.LocaleInfo;
import com.galtara.util.events.CountableEvent;
import com.galtara.util.events.GameEvent;

public final class RatePopup extends MediumSizePopup {
	
	public RatePopup(GameHost game) {
		super(game);
	}

	@Override
	protected final void buildContent(Group content) {
		Group group = new Group();

		if (GameConfig.RATE_SHOW_TEXT) {
			// pick the localized text image by the language code
			String language = LocaleInfo.getLocale().toString().split("_")[0];

			// Any language not listed falls through to the English image, and "zh" always maps to
			// the simplified Chinese image.
			String imageKey =
					language.equals("ru") ? "rate/text/russian" :
						language.equals("es") ? "rate/text/spanish" :
							language.equals("de") ? "rate/text/german" : 
								language.equals("pt") ? "rate/text/portuguese" : 
									language.equals("fr") ? "rate/text/french" :
										language.equals("it") ? "rate/text/italian" :
											language.equals("tr") ? "rate/text/turkish" :
												language.equals("ar") ? "rate/text/arabic" :
													language.equals("th") ? "rate/text/thai" :
														language.equals("bg") ? "rate/text/bulgarian" :
															language.equals("hr") ? "rate/text/croatian" :
																language.equals("cs") ? "rate/text/czech" :
																	language.equals("nl") ? "rate/text/dutch" :
																		language.equals("el") ? "rate/text/greek" :
																			language.equals("ja") ? "rate/text/japanese" :
																				language.equals("hi") ? "rate/text/hindi" :
																					language.equals("hu") ? "rate/text/hungarian" :
																						language.equals("ko") ? "rate/text/korean" :
																							language.equals("pl") ? "rate/text/polish" :
																								language.equals("zh") ? "rate/text/chinese-s" :
																									language.equals("ro") ? "rate/text/romanian" :
																										language.equals("sr") ? "rate/text/serbian" :
																											language.equals("sv") ? "rate/text/swedish" :
																												language.equals("vi") ? "rate/text/vietnamese" :
																													"rate/text/english";



			// A missing region returns null, which routes to the label fallback below.
			TextureAtlas.AtlasRegion region = Resources.Atlases.atlas.findRegion(imageKey);

			boolean addedTextImage = false;

			if (region != null) {
				Image textImage = new Image(new TextureRegionDrawable(region));
				// The image is centred on the screen width, at a fixed y from GameConfig.
				textImage.setPosition(ScreenSize.WIDTH/2f - textImage.getWidth() / 2, GameConfig.RATE_TEXT_IMAGE_Y);	

				group.addActor(textImage);
				addedTextImage = true;
			}

			// without a text image fall back to localized labels
			if (!addedTextImage) {

				String wellDone;
				String rateRequestLine1;				
				String rateRequestLine2;
				// Per-language vertical offsets read from the bundle, added to the base y of each
				// label.
				int wellDoneY0Add, rateRequestLine1Y0Add, rateRequestLine2Y0Add;

				// If any bundle lookup throws, all three strings take the English defaults
				// together and the offsets are 0, so the labels never mix languages.
				try {
					wellDone = Resources.bundle.get("wellDone");
					rateRequestLine1 = Resources.bundle.get("rateRequestLine1");
					rateRequestLine2 = Resources.bundle.get("rateRequestLine2");
					// Integer.parseInt throws on a non-numeric value, which also lands in the
					// catch block.
					wellDoneY0Add = Integer.parseInt(Resources.bundle.get("wellDoneY0Add"));
					rateRequestLine1Y0Add = Integer.parseInt(Resources.bundle.get("rateRequestLine1Y0Add"));
					rateRequestLine2Y0Add = Integer.parseInt(Resources.bundle.get("rateRequestLine2Y0Add"));

				} catch (Exception ex) {
					wellDone = "Well Done!";
					rateRequestLine1 = "Like the game?";
					rateRequestLine2 = "Please rate it";
					wellDoneY0Add = rateRequestLine1Y0Add = rateRequestLine2Y0Add = 0;

					Breadcrumbs.logBreadcrumb("failed reading localized strings, putting default strings");
					Breadcrumbs.logException(ex);

					boolean failOnProblems = Gdx.app.getType() == Application.ApplicationType.Desktop;
					// Only a desktop debug run rethrows; elsewhere the defaults are used and the
					// popup still builds.
					if (failOnProblems && DeviceInfo.isDebugMode()) {
						throw new RuntimeException("failed reading localized strings", ex);
					}
				}

				// Labels are centred on the background width, e.g. bgWidth 600 and label width 200
				// put x at 200.
				float bgWidth = super.getBgWidth();

				// Each label uses its own entry of Resources.fonts, from 0 to 2, and its own
				// colour.
				Label.LabelStyle wellDoneStyle = new Label.LabelStyle(
						Resources.fonts[0], GameConfig.WELL_DONE_COLOR);
				Label wellDoneLabel = new Label(wellDone,  wellDoneStyle);
				wellDoneLabel.setPosition(bgWidth/2 - wellDoneLabel.getWidth()/2, GameConfig.WELL_DONE_Y + wellDoneY0Add);

				Label.LabelStyle rateRequestLine1Style = new Label.LabelStyle(
						Resources.fonts[1], GameConfig.LINE1_COLOR);
				Label rateRequestLine1Label = new Label(rateRequestLine1, rateRequestLine1Style);
				rateRequestLine1Label.setPosition(bgWidth/2 - rateRequestLine1Label.getWidth()/2, GameConfig.LINE1_Y + rateRequestLine1Y0Add);

				Label.LabelStyle rateRequestLine2Style = new Label.LabelStyle(
						Resources.fonts[2], GameConfig.LINE2_COLOR);
				Label rateRequestLine2Label = new Label(rateRequestLine2, rateRequestLine2Style);
				rateRequestLine2Label.setPosition(bgWidth/2 - rateRequestLine2Label.getWidth()/2, GameConfig.LINE2_Y + rateRequestLine2Y0Add);

				group.addActor(wellDoneLabel);
				group.addActor(rateRequestLine1Label);
				group.addActor(rateRequestLine2Label);
			}

			// The stars image is optional: it is looked up twice and skipped when the region is
			// absent.
			if (Resources.Atlases.atlas.findRegion("rate/stars") != null) {
				Image starsImage = new Image(new TextureRegionDrawable(Resources.Atlases.atlas.findRegion("rate/stars")));
				starsImage.setPosition(super.getBgWidth() / 2 - starsImage.getWidth() / 2 + GameConfig.STARS_X_OFFSET, GameConfig.STARS_Y);

				group.addActor(starsImage);
			}
		}

		Image rateUs = Buttons.createButton("rate/rate-us-btn", GameConfig.RATE_US_X,  GameConfig.RATE_US_Y);
		rateUs.addListener(new RateUsListener(this));

		Image later = Buttons.createButton("rate/later-btn", GameConfig.LATER_X, GameConfig.LATER_Y);
		later.addListener(new RateLaterListener(this));

		Image never = Buttons.createButton("rate/never-btn", GameConfig.NEVER_X, GameConfig.NEVER_Y);

		// The never listener gets group and content so that it can remove this whole group and
		// rebuild it in content.
		never.addListener(new RateNeverListener(this, group, content));

		group.addActor(rateUs);
		group.addActor(later);
		group.addActor(never);

		// Everything is added to one group, so removing that group removes both the text and the
		// buttons.
		content.addActor(group);		
	}
	
	/**
	 * Non-null events that are not CountableEvent are ignored.
	 */
	@Override public final void handleEvent(GameEvent e) {
		// a null event shows the popup immediately
		if (e == null) {
			// A null event skips both the count check and the never-rate preference.
			super.handleEvent(e);
			
			
		} else if (e instanceof CountableEvent) {
			// With SHOW_RATE_EVERY 5, counts 5 and 10 show the panel and 7 does not; a count of 0
			// also passes, since 0 % n == 0.
			if (((CountableEvent)e).getCount() % GameConfig.SHOW_RATE_EVERY == 0 
					&& !PopperPrefs.isRateRequestNever()) {
					super.handleEvent(e);
			}
		}
	}
	
	@Override
	public final void showImmediately() {
		handleEvent(null);
	}
}
