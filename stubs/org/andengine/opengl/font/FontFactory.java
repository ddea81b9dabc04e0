// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.font;

import android.graphics.Color;
import android.graphics.Typeface;

import org.andengine.opengl.texture.TextureManager;

public final class FontFactory {
	private FontFactory() {
	}

	/** The texture size is where a drawing engine would put the glyphs; unused here. */
	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager, final int pTextureWidth, final int pTextureHeight, final Typeface pTypeface, final float pSize) {
		return create(pFontManager, pTextureManager, pTextureWidth, pTextureHeight, pTypeface, pSize, true, Color.BLACK);
	}

	public static Font create(final FontManager pFontManager, final TextureManager pTextureManager, final int pTextureWidth, final int pTextureHeight, final Typeface pTypeface, final float pSize, final boolean pAntiAlias, final int pColor) {
		return new Font(pFontManager, pTypeface, pSize, pAntiAlias, pColor);
	}
}
