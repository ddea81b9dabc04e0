package com.privanex.schoolbell;

import com.yandex.mobile.ads.common.InitializationListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * One object serves as consent status callback, ad SDK initialization listener and opener for the
 * spray image.
 */
final class MainInitListener implements IInputStreamOpener, i0.r_2, InitializationListener {
    final MainActivity activity;

    public MainInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int status) {
        MainActivity activity = this.activity;
        // Statuses 0 and 1 set u0 before S1; status 2 calls S1 without it; other values skip both.
        if (status == 0) {
            activity.u0 = true;
            activity.S1();
        } else if (status == 1) {
            activity.u0 = true;
            activity.S1();
        } else if (status == 2) {
            activity.S1();
        }
        // V1 and the scene name are set for every status value.
        activity.V1();
        activity.C0_3 = "optionsScene";
    }

    @Override
    public void onInitializationCompleted() {
        MainActivity activity = this.activity;
        activity.C1();

        // Each loader runs when its own flag is set, or when w is set together with its paired
        // flag.
        if (activity.u || activity.w && activity.x) activity.z1();
        if (activity.t || activity.w && activity.y) activity.y1();
        if (activity.v || activity.w && activity.z) activity.A1();
    }

    @Override
    public InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/spray.png");
    }
}
