package com.privanex.schoolbell;

import org.andengine.engine.handler.IUpdateHandler;

final class TimerUpdateHandler implements IUpdateHandler {
	final LevelScene owner;
	
	TimerUpdateHandler(final LevelScene aParent) {
		owner = aParent;
	}
	
	@Override
	public final void onUpdate(final float updateDelta) {
		// baseAlpha acts as a countdown to the next tile refresh and restarts from baseScale.
		owner.baseAlpha -= updateDelta;
		float remaining = (owner.activity.countdownTime -= updateDelta);
		if (owner.baseAlpha <= 0) {
			owner.baseAlpha = owner.baseScale;
			// A negative countdown is clamped to -1 so it does not keep falling.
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
