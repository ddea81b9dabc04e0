// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's configuration flag: a key and the value it has when nothing sets it.
 */
public class na {
    public final String a;
    public final Object b;

    public na(String key, Object defaultValue) {
        this.a = key;
        this.b = defaultValue;
    }
}
