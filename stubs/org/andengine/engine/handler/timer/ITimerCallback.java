// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	void onTimePassed(TimerHandler pTimerHandler);
}
