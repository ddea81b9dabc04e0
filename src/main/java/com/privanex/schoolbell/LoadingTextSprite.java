/*
 * Text sprite that animates the loading label by adding dots. It keeps its timer and dot count on
 * the owning MenuPanelSprite rather than in its own fields.
 */
package com.privanex.schoolbell;

import org.andengine.opengl.font.Font;

final class LoadingTextSprite extends ScalableAlignedText {

	LoadingTextSprite(final MenuPanelSprite loader, final float pX, final float pY,
			final String pText, final Font pFont, final LevelScene scene) {
		super(loader.scene.activity, pX, pY, pText, pFont);
		this.loader = loader;
		this.scene = scene;
	}

	final MenuPanelSprite loader;
	final LevelScene scene;

	// cycles zero to three trailing dots every 0.3 seconds
	@Override
	protected final void onManagedUpdate(final float pSecondsElapsed) {
		loader.elapsed += pSecondsElapsed;
		// elapsed is set back to zero rather than reduced by 0.3, so leftover time is dropped. For
		// example, frames of 0.25 and 0.1 seconds reach 0.35, give one step, and the count then
		// restarts from 0.
		if (loader.elapsed >= 0.3f) {
			loader.elapsed = 0f;
			loader.dotCount += 1f;
			if (loader.dotCount > 3f) {
				loader.dotCount = 0f;
			}
			String strCat = "";
			for (int i = 0; i < loader.dotCount; i++) {
				strCat = strCat + ".";
			}
			// The text is written through loader.loadingText, which MenuPanelSprite sets to this
			// sprite, with alignment 0. It is the loading string followed by dotCount dots.
			loader.loadingText.setAlignedText(0, loader.scene.activity
					.getResources().getString(R.string.loading) + strCat);
		}

		// super runs after the text change so that children and registered modifiers still update
		// every frame.
		super.onManagedUpdate(pSecondsElapsed);
	}
}
