/*
 * Scale modifier that, when finished, resets hintPulse to half a second running from 1.1 to 1.3 on
 * both axes and registers it on hintSprite.
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseSmallFirstModifier extends ScaleModifier {
	final LevelScene owner;
	
	PulseSmallFirstModifier(final LevelScene aParent) {
		// Constructed with zero duration and scale, so meaningful values must be supplied through
		// reset.
		super(0, 0, 0);
		owner = aParent;
	}
	
	@Override
	protected final void onModifierFinished(final IEntity item) {
		owner.hintPulse.reset(0.5f, 1.1f, 1.3f, 1.1f, 1.3f);
		owner.hintSprite.registerEntityModifier(owner.hintPulse);
		super.onModifierFinished(item);
	}
	
	@Override
	protected final void onModifierStarted(final IEntity item) {
		super.onModifierStarted(item);
	}
}
