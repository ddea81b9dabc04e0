// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's shaded protobuf-lite raw message info: a message's default instance, its
 * field layout text and the objects that layout names.
 */
public final class KZ {
    private final UY a;
    private final String b;
    private final Object[] c;

    public KZ(UY defaultInstance, String info, Object[] objects) {
        this.a = defaultInstance;
        this.b = info;
        this.c = objects;
    }
}
