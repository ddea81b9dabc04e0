// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.EaseLinear;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Changes up to two values (A, B) of its entity from their "from" to their "to" values over its
 * duration, through its ease function. The first update calls onModifierStarted, the one reaching
 * the duration onModifierFinished.
 */
public abstract class EntityModifier {
	protected float mDuration, mSecondsElapsed;
	protected float mFromA, mToA, mFromB, mToB;
	protected final IEaseFunction mEaseFunction;
	private boolean mStarted, mFinished;

	protected EntityModifier(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB, final IEaseFunction pEaseFunction) {
		mEaseFunction = pEaseFunction == null ? EaseLinear.getInstance() : pEaseFunction;
		reset(pDuration, pFromA, pToA, pFromB, pToB);
	}

	/** Sets the values (only A is used by one-value modifiers) and starts over. */
	public void reset(final float pDuration, final float pFromA, final float pToA, final float pFromB, final float pToB) {
		mDuration = pDuration;
		mFromA = pFromA;
		mToA = pToA;
		mFromB = pFromB;
		mToB = pToB;
		reset();
	}

	public void reset(final float pDuration, final float pFrom, final float pTo) {
		reset(pDuration, pFrom, pTo, pFrom, pTo);
	}

	/** Starts over with the same values. */
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = false;
		mFinished = false;
	}

	public boolean isFinished() { return mFinished; }

	/** Advances by up to pSecondsElapsed; returns the seconds used. */
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			onModifierStarted(pItem);
		}
		final float used = Math.min(pSecondsElapsed, mDuration - mSecondsElapsed);
		mSecondsElapsed = used < pSecondsElapsed ? mDuration : mSecondsElapsed + used;
		final float percentage = mSecondsElapsed >= mDuration ? 1 : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValues((Entity) pItem, mFromA + (mToA - mFromA) * percentage, mFromB + (mToB - mFromB) * percentage);
		if (mSecondsElapsed >= mDuration) {
			mFinished = true;
			onModifierFinished(pItem);
		}
		return used;
	}

	protected abstract void onSetValues(Entity pEntity, float pValueA, float pValueB);

	/**
	 * Empty hooks for subclasses here; in AndEngine these also report start and finish to the
	 * modifier's listeners.
	 */
	protected void onModifierStarted(final IEntity pItem) {
	}

	protected void onModifierFinished(final IEntity pItem) {
	}
}
