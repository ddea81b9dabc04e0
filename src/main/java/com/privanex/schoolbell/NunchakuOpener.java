/*
 * Supplies the nunchaku image from the app's assets for AndEngine texture loading, and each open()
 * call returns a new stream.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class NunchakuOpener implements IInputStreamOpener {
	final MainActivity activity;
	
	NunchakuOpener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final InputStream open() throws IOException {
		return this.activity.getAssets().open("gfx/nunchaku.png");
	}
}
