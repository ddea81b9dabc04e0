// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's flag that reads its own value: d() gives it through the flag store.
 */
public final class nd extends na {

    public nd(String key, Object defaultValue) {
        super(key, defaultValue);
    }

    public Object d() {
        return s0.e_2.c().a(this);
    }
}
