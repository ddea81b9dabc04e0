/*
 * Texture source for gfx/slide.png and also the consent-form callback given by
 * RectangleImageOpener, which hands each loaded form to the activity.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class SlideImageOpener implements IInputStreamOpener, f1.k_2 {
    final MainActivity activity;

    public SlideImageOpener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The form is stored before the hook so it can already use consentForm.
     */
    @Override
    public final void a(f1.d_2 form) {
        // Each new form replaces any earlier consentForm in the activity.
        this.activity.consentForm = form;
        this.activity.showConsentForm();
    }

    @Override
    public final InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/slide.png");
    }
}
