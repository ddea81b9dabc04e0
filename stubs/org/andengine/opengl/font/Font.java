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

	/** Where no font renderer runs (a plain JVM) the metrics are empty: then a glyph is 0.6 sizes wide, a line 1.2 high. */
	public float getLineHeight() {
		final Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return metrics.descent > metrics.ascent ? metrics.descent - metrics.ascent : mPaint.getTextSize() * 1.2f;
	}

	public float getStringWidth(final String pText) {
		final Paint.FontMetrics metrics = mPaint.getFontMetrics();
		return metrics.descent > metrics.ascent ? mPaint.measureText(pText) : pText.length() * mPaint.getTextSize() * 0.6f;
	}
}
