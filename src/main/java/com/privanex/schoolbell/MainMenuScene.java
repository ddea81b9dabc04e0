/*
 * Builds the main menu in its constructor: a title and two text buttons centered on the camera
 * width, a row of option sprites, a small caption and a bottom row of nine equally sized icons.
 * Every element takes its texture region or font and the shared vertex buffer manager from the
 * MainActivity, and the touchable ones receive this scene as owner so their handlers can reach
 * back to the scene and the activity. Each touchable item is registered as a touch area, and
 * sortChildren runs last so the z-indexes set along the way decide draw order.
 */
package com.privanex.schoolbell;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public final class MainMenuScene extends Scene {

	// Allow access to main engine functions
	final MainActivity activity;
	
	/**
	 * The activity's regions, mainFont, titleY and vertexBufferObjectManager must already be
	 * loaded, because every element reads them during construction.
	 */
	public MainMenuScene(MainActivity activity) {

		super();

		// Connect MainActivity to engine functions variable
		this.activity = activity;
		
		// Layout is relative to the camera size: text is centered on half the width, and both
		// sprite rows are measured up from the bottom edge.
		final int cameraWidth = MainActivity.CAMERA_WIDTH;
		final int cameraHeight = MainActivity.CAMERA_HEIGHT;
		
		// Sprite: Static Object - Background
		backgroundSprite = new SizedSprite(this, cameraWidth, cameraHeight, activity.backgroundRegion, activity.vertexBufferObjectManager);
		
		// Background color
		setBackground(new Background(1, 1, 1));

		// Half the camera width; the title, both text buttons and the caption all receive it as
		// their x.
		final float w = cameraWidth / 2f;

		// Text: Title
		titleLabel = new ScalableAlignedText(activity, w, activity.titleY, "SCHOOL BELL", activity.mainFont);
		titleLabel.setAlignedText(1, "SCHOOL BELL");
		// Each color channel is passed as a two-digit hex string.
		titleLabel.setColor(MainActivity.hexToColor("4e"), MainActivity.hexToColor("75"), MainActivity.hexToColor("c4"));
		
		// Attach To Scene
		attachChild(titleLabel);
		
		// Calculate center of the label
		titleLabel.setSkewCenter(titleLabel.getWidth() / 2,
				titleLabel.getHeight() / 2);
		
		// Z-Index: Display on top
		titleLabel.setZIndex(10);

		// Text: Button - Play Game
		playButton = new PlayButton(this, w,
				activity.mainFont);
		playButton.setAlignedText(1, "PLAY");
		playButton.setColor(MainActivity.hexToColor("31"), MainActivity.hexToColor("e1"), MainActivity.hexToColor("84"));
		
		// Attach To Scene
		attachChild(playButton);
		
		// Calculate center of the label
		playButton.setSkewCenter(playButton.getWidth() / 2,
				playButton.getHeight() / 2);
		
		// Z-Index: Display on top
		playButton.setZIndex(10);
		
		// Enable button
		registerTouchArea(playButton);

		// Text: Button - More Games
		moreGamesButton = new MoreGamesButton(this, w,
				activity.mainFont);
		moreGamesButton.setAlignedText(1, "MORE GAMES");
		moreGamesButton.setColor(MainActivity.hexToColor("e8"), MainActivity.hexToColor("a7"), MainActivity.hexToColor("53"));
		
		// Attach To Scene
		attachChild(moreGamesButton);
		
		// Z-Index: Display on top
		moreGamesButton.setZIndex(10);
		
		// Enable button
		registerTouchArea(moreGamesButton);
		
		// More games button animation
		// Scale down initial length
		moreGamesButton.setScale(0.8f);
		
		moreGamesButton.setSkewCenter(moreGamesButton.getWidth() / 2,
				moreGamesButton.getHeight() / 2);
		
		
		// Text Caption: Ad
		adLabel = new ScalableAlignedText(activity,
				moreGamesButton.getWidth(),
				moreGamesButton.getHeight() * -0.5f + 5f,
				"(Ad)",
				activity.mainFont);
				
		// Placed in the button's own coordinates, at its right edge and half its height above its
		// top, plus 5, then shrunk to a quarter size as a small caption.
		adLabel.setAlignedText(1, "(Ad)");
		adLabel.setColor(MainActivity.hexToColor("e8"), MainActivity.hexToColor("a7"), MainActivity.hexToColor("53"));
		adLabel.setZIndex(10);
		adLabel.setScale(0.25f);		
				
		// Calculate center of the label
		adLabel.setSkewCenter(adLabel.getWidth() / 2, adLabel.getHeight() / 2);
		
		// Attach To Button
		moreGamesButton.attachChild(adLabel);
		
		// Add multiple modifiers to top button and play
		playPulseModifier = new BounceEndModifier(this);
		// Arguments are duration, then from and to scale on x, then on y: the play button grows
		// from 0.9 to 1.0 over half a second.
		playPulseModifier.reset(0.5f, 0.9f, 1f, 0.9f, 1f);
		playButton.registerEntityModifier(playPulseModifier);
		
		// Created with only its owner and an int; unlike the pulse modifiers it is neither reset
		// nor registered here.
		playShrinkModifier = new SceneScaleInModifier(this, 1);		
		
		moreGamesPulseModifier = new SceneScaleOutModifier(this, 1);
		// The same half-second pulse, scaled to the button's resting size of 0.8: 0.72 is 0.9
		// times 0.8, so both buttons pulse by the same ratio.
		moreGamesPulseModifier.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
		moreGamesButton.registerEntityModifier(moreGamesPulseModifier);

		// Also created but not registered here; unlike the other three modifiers it is handed the
		// activity as well.
		moreGamesShrinkModifier = new ScaleInModifier(this, activity, 1);

		// Every option sprite sized here is 50 by 50.
		final float s = 50;
		// Step between neighbouring option sprites: 50 of width plus a 5 pixel gap.
		final float r = s + 5f;
		
		
		optionSprite1 = new FacebookButton(this, activity.facebookButtonRegion,
				activity.vertexBufferObjectManager);
		optionSprite1.setSize(s, s);
		
		// Leftmost sprite: x is w minus 161 (50 + 3 + 55 + 26 + 27) and y is cameraHeight minus
		// 160 (50 + 5 + 105). Later sprites keep that y and step right by r, so the row runs
		// w-161, w-106, w-51, w+4, w+59 and w+114.
		optionSprite1.setPosition(w - s - 3 - r - 26 - 27, cameraHeight - s - 5 - 105);
		
		// This 3 is replaced by 10 below before sortChildren runs, so only 10 counts for draw
		// order.
		optionSprite1.setZIndex(3);
		
		attachChild(optionSprite1);
		
		
		optionSprite2 = new InstagramButton(this, activity.instagramButtonRegion,
				activity.vertexBufferObjectManager);
		optionSprite2.setSize(s, s);
		
		// Each next sprite is placed from the previous one's x, so the blocks must stay in this
		// order.
		optionSprite2.setPosition(optionSprite1.getX() + r, cameraHeight - s - 5 - 105);
		
		optionSprite2.setZIndex(3);
		
		attachChild(optionSprite2);
		
		registerTouchArea(optionSprite1);
		registerTouchArea(optionSprite2);
		
		optionSprite1.setZIndex(10);
		optionSprite2.setZIndex(10);
		
		
		optionSprite3 = new TouchSprite(this, activity.touchSpriteRegion,
				activity.vertexBufferObjectManager);
		optionSprite3.setSize(s, s);
		
		optionSprite3.setPosition(optionSprite2.getX() + r, cameraHeight - s - 5 - 105);
		
		attachChild(optionSprite3);
		
		registerTouchArea(optionSprite3);
		
		optionSprite3.setZIndex(10);
		
		
		optionSprite4 = new OptionSprite4(this, activity.optionSprite4Region,
				activity.vertexBufferObjectManager);
		optionSprite4.setSize(s, s);
		
		optionSprite4.setPosition(optionSprite3.getX() + r, cameraHeight - s - 5 - 105);
		
		attachChild(optionSprite4);
		
		registerTouchArea(optionSprite4);

		optionSprite4.setZIndex(10);
		
		
		optionSprite5 = new PlayButtonSprite(this, activity.playButtonSpriteRegion,
				activity.vertexBufferObjectManager);
		optionSprite5.setSize(s, s);
		
		optionSprite5.setPosition(optionSprite4.getX() + r, cameraHeight - s - 5 - 105);
		
		attachChild(optionSprite5);
		
		registerTouchArea(optionSprite5);

		optionSprite5.setZIndex(10);
		
		
		// Unlike the others, this sprite receives its position through the constructor and is not
		// resized here; its x continues the row one step past optionSprite5.
		optionSprite6 = new ThreadStartSpriteA(this, optionSprite5.getX() + r, cameraHeight - s - 5 - 105, activity.threadStartSpriteRegion,
				activity.vertexBufferObjectManager);

		// Z-index 4 is below the 10 of the surrounding items, so after sorting it draws beneath
		// any of them it overlaps.
		optionSprite6.setZIndex(4);
		
		attachChild(optionSprite6);
		
		registerTouchArea(optionSprite6);

		
		// Text: Ads caption
		adNoticeLabel = new ScalableAlignedText(activity, w, cameraHeight - 102,
				"Similar apps on Google Play (ads):", activity.mainFont);
		// Its y of cameraHeight minus 102 sits between the option row's y (minus 160) and the icon
		// row's (minus 55).
		adNoticeLabel.setAlignedText(1, "Similar apps on Google Play (ads):");
		adNoticeLabel.setColor(MainActivity.hexToColor("00"), MainActivity.hexToColor("ba"), MainActivity.hexToColor("ff"));
		
		// Attach To Scene
		attachChild(adNoticeLabel);
		
		// Calculate center of the label
		adNoticeLabel.setSkewCenter(adNoticeLabel.getWidth() / 2,
				adNoticeLabel.getHeight() / 2);
		
		// Update font scale
		adNoticeLabel.setScale(0.3f);
		
		// Z-Index: Display on top
		adNoticeLabel.setZIndex(10);
		
		
		// Icons are 48 wide but spaced 53 apart (50 + 3), leaving a 5 pixel gap between each pair.
		final float w1 = 50 - 2;
		
		appIcon1 = new DirectButtonSpriteA(this, activity.directButtonARegion,
				activity.vertexBufferObjectManager);
		appIcon1.setSize(w1, w1);		
		// The icon row starts 5 from the left at cameraHeight minus 55; with the 53 step the nine
		// icons sit at x 5, 58, 111 and so on up to 429, so the last one ends at 477.
		appIcon1.setPosition(5, cameraHeight - s - 5);
		attachChild(appIcon1);
		registerTouchArea(appIcon1);
		appIcon1.setZIndex(10);
		
		// Taken after setSize, so it reads the 48 by 48 size and puts the skew pivot at 24, 24.
		appIcon1.setSkewCenter(appIcon1.getWidth() / 2,
				appIcon1.getHeight() / 2);
		

		appIcon2 = new DirectButtonSpriteB(this, activity.directButtonBRegion,
				activity.vertexBufferObjectManager);
		appIcon2.setSize(w1, w1);		
		// Like the option row, each icon is placed from the previous icon's x, so these blocks
		// depend on their order.
		appIcon2.setPosition(appIcon1.getX() + 50 + 3, cameraHeight - s - 5);
		attachChild(appIcon2);
		registerTouchArea(appIcon2);
		appIcon2.setZIndex(10);

		appIcon2.setSkewCenter(appIcon2.getWidth() / 2,
				appIcon2.getHeight() / 2);

		
		appIcon3 = new DirectButtonSpriteC(this, activity.directButtonCRegion,
				activity.vertexBufferObjectManager);
		appIcon3.setSize(w1, w1);		
		appIcon3.setPosition(appIcon2.getX() + 50 + 3, cameraHeight - s - 5);
		attachChild(appIcon3);
		registerTouchArea(appIcon3);
		appIcon3.setZIndex(10);

		appIcon3.setSkewCenter(appIcon3.getWidth() / 2,
				appIcon3.getHeight() / 2);
		
		
		appIcon4 = new DirectButtonSpriteD(this, activity.directButtonDRegion,
				activity.vertexBufferObjectManager);
		appIcon4.setSize(w1, w1);		
		appIcon4.setPosition(appIcon3.getX() + 50 + 3, cameraHeight - s - 5);
		attachChild(appIcon4);
		registerTouchArea(appIcon4);
		appIcon4.setZIndex(10);

		appIcon4.setSkewCenter(appIcon4.getWidth() / 2,
				appIcon4.getHeight() / 2);
		
		
		appIcon5 = new DirectButtonSpriteE(this, activity.directButtonERegion,
				activity.vertexBufferObjectManager);
		appIcon5.setSize(w1, w1);		
		appIcon5.setPosition(appIcon4.getX() + 50 + 3, cameraHeight - s - 5);
		attachChild(appIcon5);
		registerTouchArea(appIcon5);
		appIcon5.setZIndex(10);

		appIcon5.setSkewCenter(appIcon5.getWidth() / 2,
				appIcon5.getHeight() / 2);
		
		
		appIcon6 = new DirectButtonSpriteF(this, activity.directButtonFRegion,
				activity.vertexBufferObjectManager);
		appIcon6.setSize(w1, w1);		
		appIcon6.setPosition(appIcon5.getX() + 50 + 3, cameraHeight - s - 5);
		attachChild(appIcon6);
		registerTouchArea(appIcon6);
		appIcon6.setZIndex(10);

		appIcon6.setSkewCenter(appIcon6.getWidth() / 2,
				appIcon6.getHeight() / 2);
		
		
		appIcon7 = new DirectButtonSprite(this, activity.directButtonRegion,
				activity.vertexBufferObjectManager);
		appIcon7.setSize(w1, w1);		
		appIcon7.setPosition(appIcon6.getX() + 50 + 3, cameraHeight - s - 5);
		attachChild(appIcon7);
		registerTouchArea(appIcon7);
		appIcon7.setZIndex(10);

		appIcon7.setSkewCenter(appIcon7.getWidth() / 2,
				appIcon7.getHeight() / 2);
		
		
		appIcon8 = new DirectButtonSpriteTwo(this, activity.directButtonTwoRegion,
				activity.vertexBufferObjectManager);
		appIcon8.setSize(w1, w1);		
		appIcon8.setPosition(appIcon7.getX() + 50 + 3, cameraHeight - s - 5);
		attachChild(appIcon8);
		registerTouchArea(appIcon8);
		appIcon8.setZIndex(10);
		
		appIcon8.setSkewCenter(appIcon8.getWidth() / 2,
				appIcon8.getHeight() / 2);
		
		
		appIcon9 = new DirectButtonSpriteThree(this, activity.directButtonThreeRegion,
				activity.vertexBufferObjectManager);
		appIcon9.setSize(w1, w1);		
		appIcon9.setPosition(appIcon8.getX() + 50 + 3, cameraHeight - s - 5);
		attachChild(appIcon9);
		registerTouchArea(appIcon9);
		appIcon9.setZIndex(10);

		appIcon9.setSkewCenter(appIcon9.getWidth() / 2,
				appIcon9.getHeight() / 2);
		
		
		// Reorders children by the z-indexes set above; without it they would keep drawing in
		// attach order.
		sortChildren();
		
	} // Constructor End

	// Sprite: Static Object - Background
	Sprite backgroundSprite;

	// Text: Title
	ScalableAlignedText titleLabel;
	
	// Text: Button - More Games
	ScalableAlignedText moreGamesButton;
	
	// Text: Button - Play Game
	ScalableAlignedText playButton;

	// Text Caption: (Ad)
	ScalableAlignedText adLabel;

	/**
	 * The two pulse modifiers are reset and registered on their buttons in the constructor; the
	 * two shrink modifiers are only constructed there.
	 */
	ScaleModifier playPulseModifier;
	ScaleModifier playShrinkModifier;
	ScaleModifier moreGamesPulseModifier;
	ScaleModifier moreGamesShrinkModifier;
	
	/**
	 * Option row, left to right in this order; optionSprite6 is the only one not sized to 50 here.
	 */
	Sprite optionSprite1;
	Sprite optionSprite2;
	Sprite optionSprite3;
	Sprite optionSprite4;
	Sprite optionSprite5;
	Sprite optionSprite6;
	
	
	// Text Caption
	ScalableAlignedText adNoticeLabel;
	
	
	/**
	 * Bottom icon row, left to right from appIcon1 to appIcon9.
	 */
	Sprite appIcon1;
	Sprite appIcon2;
	Sprite appIcon3;
	Sprite appIcon4;
	Sprite appIcon5;
	Sprite appIcon6;
	Sprite appIcon7;
	Sprite appIcon8;
	Sprite appIcon9;
	

}
