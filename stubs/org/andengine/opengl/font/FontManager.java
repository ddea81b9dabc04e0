// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

/** Keeps the loaded fonts. */
public class FontManager {
	private final List<Font> mFontsLoaded = new ArrayList<>();

	public void loadFont(final Font pFont) {
		if (!mFontsLoaded.contains(pFont)) {
			mFontsLoaded.add(pFont);
		}
	}
}
