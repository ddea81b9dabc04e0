package com.privanex.schoolbell;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Mode 0 opens the credits image; every other value opens the rate image.
 */
final class MenuImageOpener implements IInputStreamOpener {
    public final int mode;
    final MainActivity activity;

    public MenuImageOpener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final InputStream open() throws IOException {
        Context context = this.activity;
        switch (this.mode) {
            case 0:
                return context.getAssets().open("gfx/credits.png");
            default:
                return context.getAssets().open("gfx/rate.png");
        }
    }
}
