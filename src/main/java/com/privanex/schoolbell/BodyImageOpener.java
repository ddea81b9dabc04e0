/*
 * Opens a PNG from the app's assets as an input stream for AndEngine texture loading, choosing the
 * file by a zero-based index.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BodyImageOpener implements IInputStreamOpener {

	// Allow access to main engine functions
	final MainActivity activity;
	
	// Which texture
	final int index;

	BodyImageOpener(MainActivity activity, int a_index) {
		this.activity = activity;
		index = a_index;
	}

	public final InputStream open() throws IOException {
		// The index becomes one-based in the file name: index 0 opens gfx/body2_1.png and index 2
		// opens gfx/body2_3.png.
		return activity.getAssets().open(
				"gfx/" + "body2_"
						+ Integer.toString(index + 1) + ".png");
	}
	
}
