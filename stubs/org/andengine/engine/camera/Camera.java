// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine.camera;

/** The visible part of the scene; touches are scaled from the view to its size. */
public class Camera {
	private final float mXMin, mYMin, mWidth, mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mXMin = pX;
		mYMin = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getXMin() { return mXMin; }

	public float getYMin() { return mYMin; }

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }
}
