// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;

/**
 * Stand-in for the ad SDK's fallback of the attestation token signal (case 0): reports the failure
 * through the II it was made for and gives the signal with no token, an empty text.
 */
public final class HI implements Function<Exception, Object> {
    private final II a;

    public HI(II signal, int i) {
        this.a = signal;
    }

    @Override
    public Object apply(Exception e) {
        a.a(e);
        return "";
    }
}
