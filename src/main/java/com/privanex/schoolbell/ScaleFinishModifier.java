/*
 * Second half of the idle icon pulse, built with zero values and given real ones by reset calls in
 * ScaleInModifier. When it finishes, it resets the panel's inModifier to 0.5 seconds from 0.8 to 1
 * and registers it on the idle icon again, keeping the loop going.
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleFinishModifier extends ScaleModifier {

	ScaleFinishModifier(final MenuPanelSprite panel, final LevelScene scene) {
		super(0f, 0f, 0f);

		this.panel = panel;
		this.scene = scene;
	}

	final MenuPanelSprite panel;
	final LevelScene scene;

	@Override
	protected final void onModifierFinished(final IEntity pEntity) {
		panel.inModifier.reset(0.5f, 0.8f, 1.0f, 0.8f, 1.0f);
		panel.idleIcon.registerEntityModifier(panel.inModifier);
		super.onModifierFinished(pEntity);
	}

	@Override
	protected final void onModifierStarted(final IEntity pEntity) {
		// Only defers to the base class.
		super.onModifierStarted(pEntity);
	}

}
