/*
 * Scale modifier that, when finished, resets idlePulse to half a second running from 1.3 to 1.1 on
 * both axes and registers it on hintSprite.
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class PulseBigFirstModifier extends ScaleModifier {
	final LevelScene owner;
	
	PulseBigFirstModifier(final LevelScene aParent) {
		// Built with zero duration and scale, so any useful values have to come through reset.
		super(0, 0, 0);
		owner = aParent;
	}
	
	@Override
	protected final void onModifierFinished(final IEntity item) {
		owner.idlePulse.reset(0.5f, 1.3f, 1.1f, 1.3f, 1.1f);
		owner.hintSprite.registerEntityModifier(owner.idlePulse);
		super.onModifierFinished(item);
	}
	@Override
	protected final void onModifierStarted(final IEntity item) {
		super.onModifierStarted(item);
	}
}
