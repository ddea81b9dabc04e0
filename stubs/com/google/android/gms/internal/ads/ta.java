// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's table of configuration flags; K0 is the attestation token timeout in ms.
 */
public final class ta {
    public static final na K0 = new na("attestation_token_timeout_ms", 1000L);

    private ta() {
    }
}
