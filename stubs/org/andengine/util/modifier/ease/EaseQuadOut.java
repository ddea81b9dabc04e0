// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.util.modifier.ease;

/** Fast start, slowing down: 1 - (1 - t)^2. */
public class EaseQuadOut implements IEaseFunction {
	private static final EaseQuadOut INSTANCE = new EaseQuadOut();

	public static EaseQuadOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float rest = 1 - pSecondsElapsed / pDuration;
		return 1 - rest * rest;
	}
}
