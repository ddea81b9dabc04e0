// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

/** A typeface at a size; text is measured with an android Paint set up the same way. */
public class Font {
	private final FontManager mFontManager;
	private final Paint mPaint = new Paint();

	public Font(final FontManager pFontManager, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		mFontManager = pFontManager;
		mPaint.setTypeface(pTypeface);
		mPaint.setTextSize(pSize);
		mPaint.setAntiAlias(pAntiAlias);
		mPaint.setColor(pColor);
	}

	public void load() { mFontManager.loadFont(this); }

	public float getLineHeight() {
		final Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return metrics.descent - metrics.ascent;
	}

	public float getStringWidth(final String pText) { return mPaint.measureText(pText); }
}
