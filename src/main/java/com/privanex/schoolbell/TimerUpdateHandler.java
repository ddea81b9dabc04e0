/*
 * Per-frame handler that reduces both the scene's refreshCountdown and the activity's
 * countdownTime by the frame delta, and refreshes the tiles once per refreshPeriod.
 */
package com.privanex.schoolbell;

import org.andengine.engine.handler.IUpdateHandler;

final class TimerUpdateHandler implements IUpdateHandler {
	final LevelScene owner;
	
	TimerUpdateHandler(final LevelScene aParent) {
		owner = aParent;
	}
	
	@Override
	public final void onUpdate(final float updateDelta) {
		// The countdown to the next tile refresh restarts from the refresh period.
		owner.refreshCountdown -= updateDelta;
		float remaining = (owner.activity.countdownTime -= updateDelta);
		if (owner.refreshCountdown <= 0) {
			owner.refreshCountdown = owner.refreshPeriod;
			// A negative countdownTime is clamped to -1 only on refresh frames; for example, -0.2
			// becomes -1.0.
			if (remaining < 0) {
				remaining = -1.0f;
				owner.activity.countdownTime = remaining;
			}
			owner.refreshTiles();
		}
	}
	@Override
	public final void reset() {
	}
}
