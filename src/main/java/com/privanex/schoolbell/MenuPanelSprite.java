/*
 * Translucent black panel on a LevelScene that shows one of three layouts. The first has a corner
 * image, an idle icon and title and paused texts. The second is a loading label with animated
 * dots, and the third a single centred busy icon. setState switches between them. A press while
 * the state is 0 starts a PollThread. The idle icon pulses through inModifier and outModifier,
 * which restart each other whenever one finishes.
 */
package com.privanex.schoolbell;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public final class MenuPanelSprite extends Sprite {

	public MenuPanelSprite(final LevelScene scene, final float xPos, final float yPos,
			final float width, final float height) {
		super(xPos, yPos, width, height, scene.activity.blankRegion, scene.activity.vertexBufferObjectManager);

		this.scene = scene;
		final MainActivity activity = scene.activity;
		baseY = yPos;
		// Together with the black tint below, this makes the panel 60 percent opaque black.
		setAlpha(0.6f);
		setColor(0f, 0f, 0f);

		// The corner image is 0.42 of the panel height (0.7 × 0.6) and keeps a width ratio of
		// 1.3710938. A panel 200 high gives 84 by about 115.2.
		final float candleHeight = height * 0.7f * 0.6f;
		final float candleWidth = candleHeight * 1.3710938f;
		final float candleBottom = 15f;
		final float candleRight = 20f;
		// Placed 20 units from the right edge and 15 from the bottom, in panel-local coordinates.
		background = new Sprite(width - candleWidth - candleRight, height - candleHeight - candleBottom,
				candleWidth, candleHeight, activity.panelIconRegion, activity.vertexBufferObjectManager);
		attachChild(background);

		// idle #1
		final float iconScale = 1f;
		// A square icon whose side equals the corner image's height, set 20 from the left and 15
		// above the bottom, mirroring the corner image.
		final float iconWidth = candleHeight * iconScale;
		final float iconHeight = candleHeight * iconScale;
		idleIcon = new AnimatedSprite(20f, height - iconHeight - 15f, iconWidth, iconHeight,
				activity.iconTiledRegion, activity.vertexBufferObjectManager);
		attachChild(idleIcon);
		// The idle icon shows tile 1 of iconTiledRegion, while the busy icon below shows tile 0.
		idleIcon.setCurrentTileIndex(1);

		// prepare #0
		final float bowIconWidth = iconWidth;
		final float bowIconHeight = iconHeight;
		// Centred in the panel. A 400 × 200 panel with an 84-unit icon gives x 158 and y 58.
		final float bowIconX = width / 2 - bowIconWidth / 2;
		final float bowIconY = (height - bowIconHeight) / 2;
		busyIcon = new AnimatedSprite(bowIconX, bowIconY, bowIconWidth, bowIconHeight,
				activity.iconTiledRegion, activity.vertexBufferObjectManager);
		attachChild(busyIcon);
		busyIcon.setCurrentTileIndex(0);
		busyIcon.setVisible(false);

		// Both texts sit 10 units left of the panel centre, at y 18 and y 76. They use scale 0.47,
		// alignment 1 and z-index 1.
		final float titleTextX = width / 2 - 10f;
		titleText = new ScalableAlignedText(activity, titleTextX, 18f,
				activity.getResources().getString(R.string.levelselection), activity.mainFont);
		titleText.setScale(0.47f);
		titleText.setAlignedText(1,
				activity.getResources().getString(R.string.levelselection));
		attachChild(titleText);
		titleText.setZIndex(1);

		final float subtitleTextX = width / 2 - 10f;
		subtitleText = new ScalableAlignedText(activity, subtitleTextX, 76f,
				activity.getResources().getString(R.string.paused), activity.mainFont);
		subtitleText.setScale(0.47f);
		subtitleText.setAlignedText(1,
				activity.getResources().getString(R.string.paused));
		attachChild(subtitleText);
		subtitleText.setZIndex(1);

		final float loadingTextX = width / 2;
		// Depends on the scene's tileGap. A tileGap of 40 gives 20 + 80 + 40 = 140.
		final float loadingTextY = scene.tileGap / 2f + 80f + 40f;
		loadingText = new LoadingTextSprite(this, loadingTextX, loadingTextY,
				activity.getResources().getString(R.string.loading), activity.mainFont, scene);
		loadingText.setScale(0.6f);
		loadingText.setAlignedText(1,
				activity.getResources().getString(R.string.loading));
		attachChild(loadingText);
		loadingText.setZIndex(1);
		loadingText.setVisible(false);
		// move the anchor to the screen centre and lay the current text out again
		loadingText.originX = MainActivity.CAMERA_WIDTH / 2f - loadingText.getWidthScaled() / 2;
		// This origin is 40 units above the y passed to the constructor; with tileGap 40 it is 100
		// against 140.
		loadingText.originY = scene.tileGap / 2f + 80f;
		loadingText.setAlignedText(loadingText.alignment, loadingText.getText().toString());
		// Alignment 0 is what LoadingTextSprite uses for every dot update, so the label starts in
		// the mode the animation keeps.
		loadingText.setAlignedText(0, activity.getResources().getString(R.string.loading));

		// This is a type-0 ScaleInModifier. When it finishes it resets outModifier and registers
		// it on the idle icon. ScaleFinishModifier does the reverse, so the icon keeps scaling
		// between 0.8 and 1 every 0.5 seconds.
		inModifier = new ScaleInModifier(this, scene, 0);
		// The arguments are a duration of 0.5 seconds and scale from 0.8 to 1 on x, then from 0.8
		// to 1 on y.
		inModifier.reset(0.5f, 0.8f, 1f, 0.8f, 1f);
		idleIcon.registerEntityModifier(inModifier);

		outModifier = new ScaleFinishModifier(this, scene);
	}

	Sprite background;
	float elapsed = 0f;
	float baseY = 0f;
	float dotCount = 0f;

	/**
	 * These are mutable instance fields, so setState compares against their current values, while
	 * state 0 is a literal.
	 */
	public int stateIdle = 1;
	public int stateReady = 2;

	/**
	 * Starts as 2, the value of stateReady. The constructor never calls setState, so until it is
	 * called the visible children are the ones setState would give for 0.
	 */
	int state = stateReady;
	final LevelScene scene;

	ScalableAlignedText titleText;
	ScalableAlignedText subtitleText;
	ScalableAlignedText loadingText;
	AnimatedSprite idleIcon;
	AnimatedSprite busyIcon;
	ScaleModifier inModifier;
	ScaleModifier outModifier;

	@Override
	public final boolean onAreaTouched(final TouchEvent event,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// The base result is ignored; returning true consumes every touch on the panel.
		super.onAreaTouched(event, pTouchAreaLocalX, pTouchAreaLocalY);

		if (event.isActionDown()) {
			// Only a press in state 0 starts polling. Each press starts a new PollThread, so
			// several quick taps start several threads.
			if (state == 0) {
				new PollThread(this).start();
			}
		}
		return true;
	}

	/**
	 * Each known state shows one group. State 0 shows the corner image, idle icon and both texts;
	 * stateIdle shows only the loading label; stateReady shows only the busy icon. Any other value
	 * is stored but changes no visibility.
	 */
	public final void setState(final int state) {
		this.state = state;

		if (state == 0) {
			background.setVisible(true);
			idleIcon.setVisible(true);
			titleText.setVisible(true);
			subtitleText.setVisible(true);
			busyIcon.setVisible(false);
			loadingText.setVisible(false);
		} else if (state == stateIdle) {
			background.setVisible(false);
			idleIcon.setVisible(false);
			titleText.setVisible(false);
			subtitleText.setVisible(false);
			busyIcon.setVisible(false);
			loadingText.setVisible(true);
		} else if (state == stateReady) {
			background.setVisible(false);
			idleIcon.setVisible(false);
			titleText.setVisible(false);
			subtitleText.setVisible(false);
			busyIcon.setVisible(true);
			loadingText.setVisible(false);
		}
	}
}
