/*
 * Opens gfx/home.png from the activity's assets, giving a new stream on every call for the texture
 * loader.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class HomeAssetOpener implements IInputStreamOpener {

	HomeAssetOpener(final MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/home.png");
	}

}
