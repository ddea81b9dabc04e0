// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;

/** Runs its modifier again each time it finishes, forever. */
public class LoopEntityModifier extends EntityModifier {
	private final EntityModifier mModifier;

	public LoopEntityModifier(final EntityModifier pModifier) {
		super(0, 0, 0, 0, 0, null);
		mModifier = pModifier;
	}

	/** One step of the inner modifier a frame; time left over when it finishes is dropped. */
	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		// The part of the frame left when the inner modifier finishes is lost here; AndEngine's
		// loop spends it on the next round.
		final float used = mModifier.onUpdate(pSecondsElapsed, pItem);
		if (mModifier.isFinished()) {
			mModifier.reset();
		}
		return used;
	}

	@Override
	protected void onSetValues(final Entity pEntity, final float pValueA, final float pValueB) {
	}
}
