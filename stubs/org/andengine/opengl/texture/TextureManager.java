// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

/** Keeps the loaded textures (nothing is uploaded). */
public class TextureManager {
	private final List<Object> mTexturesLoaded = new ArrayList<>();

	public boolean loadTexture(final Object pTexture) {
		if (mTexturesLoaded.contains(pTexture)) {
			return false;
		}
		return mTexturesLoaded.add(pTexture);
	}

	public boolean unloadTexture(final Object pTexture) { return mTexturesLoaded.remove(pTexture); }

	public boolean isTextureLoaded(final Object pTexture) { return mTexturesLoaded.contains(pTexture); }
}
