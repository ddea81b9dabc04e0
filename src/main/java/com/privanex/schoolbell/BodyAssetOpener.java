/*
 * Opens gfx/body3.png from the activity's assets whenever the texture loader asks, returning a new
 * stream on each call.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyAssetOpener implements IInputStreamOpener {

	BodyAssetOpener(final MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/body3.png");
	}

}
