// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's builder of O00 messages; it starts from a new, empty O00.
 */
public final class M00 {
    private final O00 a;

    M00(int i) {
        this.a = (O00) O00.zzb.y(null, 4);
    }
}
