// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's shaded protobuf-lite byte string; c is the empty one.
 */
public final class vY {
    public static final vY c = new vY(new byte[0]);
    private final byte[] a;

    private vY(byte[] bytes) {
        this.a = bytes;
    }
}
