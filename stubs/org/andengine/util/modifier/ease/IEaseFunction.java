// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	/** The share (0..1, may overshoot) of the change done after pSecondsElapsed of pDuration. */
	float getPercentage(float pSecondsElapsed, float pDuration);
}
