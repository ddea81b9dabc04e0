/*
 * Opens one of two icon images from the app's assets for AndEngine texture loading, chosen by the
 * variant fixed at construction.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BalloonIconOpener implements IInputStreamOpener {
	final MainActivity activity;
	public final int variant;
	
	public BalloonIconOpener(MainActivity activity, int variant) {
		this.variant = variant;
		this.activity = activity;
	}
	
	@Override
	public final InputStream open() throws IOException {
		// Variant 0 selects the vibration icon, and every other value, negative ones included,
		// selects the insta icon.
		switch (variant) {
		case 0:
			return this.activity.getAssets().open("gfx/vibration.png");
		default:
			return this.activity.getAssets().open("gfx/insta.png");
		}
	}
}
