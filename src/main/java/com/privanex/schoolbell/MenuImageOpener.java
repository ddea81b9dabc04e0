/*
 * Opens one of two menu bitmaps from the app's assets as an AndEngine texture source, chosen by
 * the mode given at construction.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class MenuImageOpener implements IInputStreamOpener {
    public final int mode;
    final MainActivity activity;

    public MenuImageOpener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        // Mode 0 gives gfx/credits.png; any other value, negatives included, gives gfx/rate.png.
        switch (this.mode) {
            case 0:
                return activity.getAssets().open("gfx/credits.png");
            default:
                return activity.getAssets().open("gfx/rate.png");
        }
    }
}
