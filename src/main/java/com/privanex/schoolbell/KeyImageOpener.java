/*
 * Callback whose effect depends on the interface that calls it: a() reports a consent failure, d()
 * adds one to blockLevelUnlocked and saves, open() streams gfx/key.png.
 */
package com.privanex.schoolbell;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class KeyImageOpener implements IInputStreamOpener, f1.e_2, n0.l_2 {
    final Object owner;

    public KeyImageOpener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void a() {
        ((MainActivity) this.owner).onConsentFailed();
    }

    /**
     * Here owner must be an AdDispatchTask whose thread is a DispatchThread targeting
     * MainActivity, whereas a() and open() need owner to be the MainActivity itself.
     */
    @Override
    public final void d() {
        ((MainActivity) ((DispatchThread) ((AdDispatchTask) this.owner).thread).target).blockLevelUnlocked++;
        ((MainActivity) ((DispatchThread) ((AdDispatchTask) this.owner).thread).target).saveSettings();
    }

    @Override
    public final InputStream open() throws IOException {
        return ((MainActivity) this.owner).getAssets().open("gfx/key.png");
    }
}
