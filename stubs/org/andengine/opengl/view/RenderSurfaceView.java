// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

/** The content view: nothing is rendered, it hands its touches to the engine. */
@SuppressLint("ViewConstructor")
public class RenderSurfaceView extends View {
	private final Engine mEngine;

	/**
	 * AndEngine's view takes only a Context and gets the engine through setRenderer.
	 */
	public RenderSurfaceView(final Context pContext, final Engine pEngine) {
		super(pContext);
		mEngine = pEngine;
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(final MotionEvent pEvent) {
		return mEngine.onTouch(pEvent, getWidth(), getHeight());
	}
}
