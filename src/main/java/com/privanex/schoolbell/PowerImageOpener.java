/*
 * Gives AndEngine a new stream over the gfx/power.png asset on each open call; a missing asset
 * makes open throw IOException.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class PowerImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    PowerImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/power.png");
    }
}
