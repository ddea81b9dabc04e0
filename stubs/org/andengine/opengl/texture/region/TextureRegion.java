// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.bitmap.BitmapTexture;

/** A rectangle of a texture, in texture pixels. */
public class TextureRegion implements ITextureRegion {
	protected final BitmapTexture mTexture;
	protected final float mTextureX, mTextureY, mWidth, mHeight;

	public TextureRegion(final BitmapTexture pTexture, final float pTextureX, final float pTextureY, final float pWidth, final float pHeight) {
		mTexture = pTexture;
		mTextureX = pTextureX;
		mTextureY = pTextureY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public BitmapTexture getTexture() { return mTexture; }

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }
}
