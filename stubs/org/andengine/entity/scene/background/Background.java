// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.entity.scene.background;

/** The colour the scene would be cleared with. */
public class Background {
	private float mRed, mGreen, mBlue;

	public Background(final float pRed, final float pGreen, final float pBlue) {
		setColor(pRed, pGreen, pBlue);
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public float getRed() { return mRed; }

	public float getGreen() { return mGreen; }

	public float getBlue() { return mBlue; }
}
