// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/** Calls its callback once the given seconds have passed; with autoReset again every period (at most once a frame). */
public class TimerHandler implements IUpdateHandler {
	private final float mTimerSeconds;
	private float mElapsed;
	private boolean mTimerCallbackTriggered;
	private final boolean mAutoReset;
	private final ITimerCallback mCallback;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pCallback) {
		this(pTimerSeconds, false, pCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pCallback) {
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mCallback = pCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed) {
		if (mTimerCallbackTriggered && !mAutoReset) {
			return;
		}
		mElapsed += pSecondsElapsed;
		if (mElapsed >= mTimerSeconds) {
			// Fires at most once per frame here, e.g. a 2.5 s frame on a 1 s auto-reset timer
			// fires once and keeps 1.5 s; AndEngine's auto-reset timer calls back once per whole
			// period passed, in a loop.
			mElapsed = mAutoReset ? mElapsed - mTimerSeconds : mTimerSeconds;
			mTimerCallbackTriggered = true;
			mCallback.onTimePassed(this);
		}
	}

	@Override
	public void reset() {
		mTimerCallbackTriggered = false;
		mElapsed = 0;
	}
}
