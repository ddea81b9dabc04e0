/*
 * Opens one of three asset images, chosen by the index fixed at construction, each time the
 * texture loader asks for a stream.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class CandleAssetOpener implements IInputStreamOpener {

	public CandleAssetOpener(final MainActivity activity, final int index) {
		this.index = index;
		this.activity = activity;
	}

	public final int index;

	final MainActivity activity;

	@Override
	public final InputStream open() throws IOException {
		switch (index) {
			// Index 0 gives gfx/candle.png and index 1 gives gfx/loadingicon.png.
			case 0:
				return activity.getAssets().open("gfx/candle.png");
			case 1:
				return activity.getAssets().open("gfx/loadingicon.png");
			// Any other index, negative ones included, falls back to gfx/bow.png.
			default:
				return activity.getAssets().open("gfx/bow.png");
		}
	}
}
