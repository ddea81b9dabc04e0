/*
 * Opens the finger image from the app's assets whenever the engine asks for its stream.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class FingerImageOpener implements IInputStreamOpener {
    final MainActivity activity;

    FingerImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        // Opens a fresh stream per call; a missing asset throws IOException.
        return this.activity.getAssets().open("gfx/finger.png");
    }
}
