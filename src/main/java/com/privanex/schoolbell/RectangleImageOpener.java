/*
 * Serves gfx/rectangle.png as a texture source and also acts as the consent-info callback that
 * decides between requesting the consent form and letting the activity continue.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class RectangleImageOpener implements IInputStreamOpener, f1.f_2 {
    final MainActivity activity;

    public RectangleImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Request is made only when consentInformation.d() is true and status is 2; otherwise the other activity
        // path runs.
        if (activity.consentInformation.d() && activity.consentInformation.b() == 2) {
            // loadConsentForm runs before the form request is issued; the form itself only arrives
            // later through formListener.
            activity.loadConsentForm();

            SlideImageOpener formListener = new SlideImageOpener(activity);
            ArrowImageOpener errorListener = new ArrowImageOpener(activity);

            // On success SlideImageOpener stores the form in the activity and calls
            // showConsentForm; ArrowImageOpener is passed as the second listener.
            X0.N_2.a(activity).c().b(formListener, errorListener);
        } else {
            activity.onConsentInfoReady();
        }
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/rectangle.png");
    }
}
