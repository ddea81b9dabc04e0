/*
 * Lets the engine open the arrow image from the app's assets, and also acts as a result listener
 * that hands every result to the activity's consent-failure handler.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import events.Result;
import events.ResultListener;
import org.andengine.util.adt.io.in.IInputStreamOpener;

final class ArrowImageOpener implements IInputStreamOpener, ResultListener {
    final MainActivity activity;

    public ArrowImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Result result) {
        // The result's contents are never read, so any result at all counts as a consent failure.
        this.activity.onConsentFailed();
    }

    @Override
    public final InputStream open() throws IOException {
        // Each call opens a new stream from the assets folder, and a missing asset surfaces as an
        // IOException to the caller.
        return this.activity.getAssets().open("gfx/arrow.png");
    }
}
