// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
