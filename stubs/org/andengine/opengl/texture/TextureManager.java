// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

/** Keeps the loaded textures (nothing is uploaded). */
public class TextureManager {
	private final List<Object> mTexturesLoaded = new ArrayList<>();

	public void loadTexture(final Object pTexture) {
		if (!mTexturesLoaded.contains(pTexture)) {
			mTexturesLoaded.add(pTexture);
		}
	}
}
