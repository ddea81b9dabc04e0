// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

/**
 * Builds whole-texture regions, plain or cut into equal tiles.
 */
public final class TextureRegionFactory {
	private TextureRegionFactory() {
	}

	public static TextureRegion extractFromTexture(final BitmapTexture pTexture) {
		return new TextureRegion(pTexture, 0, 0, pTexture.getWidth(), pTexture.getHeight());
	}

	public static TiledTextureRegion extractTiledFromTexture(final BitmapTexture pTexture, final int pTileColumns, final int pTileRows) {
		return new TiledTextureRegion(pTexture, 0, 0, pTexture.getWidth(), pTexture.getHeight(), pTileColumns, pTileRows);
	}
}
