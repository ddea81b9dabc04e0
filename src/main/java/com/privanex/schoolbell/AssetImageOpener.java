/*
 * Gives the engine a fresh stream over one of two bundled PNG assets, picked by an index fixed at
 * construction.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AssetImageOpener
        implements IInputStreamOpener {

    public AssetImageOpener(MainActivity ctx, int index) {
        imageIndex = index;
        activity = ctx;
    }

    public final int imageIndex;
    final MainActivity activity;

    @Override
    public InputStream open()
            throws IOException {
        // Index 0 opens the video ad image; any other value, negatives included, opens the info
        // image.
        switch (imageIndex) {
            case 0: {
                return activity.getAssets().open("gfx/videoad.png");
            }
            default: {
                return activity.getAssets().open("gfx/info.png");
            }
        }
    }
}
