// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

/** A region cut into columns x rows equal tiles; its width and height are those of one tile. */
public class TiledTextureRegion extends TextureRegion {
	private final int mColumns, mRows;

	public TiledTextureRegion(final BitmapTexture pTexture, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight, final int pColumns, final int pRows) {
		super(pTexture, pTextureX, pTextureY, pWidth / pColumns, pHeight / pRows);
		mColumns = pColumns;
		mRows = pRows;
	}

	public int getTileCount() { return mColumns * mRows; }
}
