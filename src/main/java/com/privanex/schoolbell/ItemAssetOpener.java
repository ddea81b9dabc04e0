/*
 * Opens one of two item images from the activity's assets, chosen by the index fixed at
 * construction.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ItemAssetOpener implements IInputStreamOpener {

	public ItemAssetOpener(final MainActivity activity, final int index) {
		this.index = index;
		this.activity = activity;
	}

	public final int index;

	final MainActivity activity;

	@Override
	public final InputStream open() throws IOException {
		switch (index) {
			case 0:
				return activity.getAssets().open("gfx/cattoy.png");
			// Index 0 gives gfx/cattoy.png; every other value, including negatives, gives
			// gfx/hammer.png.
			default:
				return activity.getAssets().open("gfx/hammer.png");
		}
	}
}
