// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;

/**
 * Stand-in for the ad SDK's step that makes the attestation token signal from the service's token:
 * the signal is the token's text.
 */
public final class GI implements Function<Object, Object> {
    public static final GI a = new GI();

    @Override
    public Object apply(Object token) {
        return String.valueOf(token);
    }
}
