// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

/** A texture from an image stream; the stream is opened and the image size read from its header. */
public class BitmapTexture {
	private final TextureManager mTextureManager;
	private final int mWidth, mHeight;

	public BitmapTexture(final TextureManager pTextureManager, final IInputStreamOpener pInputStreamOpener) throws IOException {
		mTextureManager = pTextureManager;
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		try (InputStream in = pInputStreamOpener.open()) {
			BitmapFactory.decodeStream(in, null, options);
		}
		mWidth = options.outWidth;
		mHeight = options.outHeight;
	}

	public int getWidth() { return mWidth; }

	public int getHeight() { return mHeight; }

	public void load() { mTextureManager.loadTexture(this); }
}
