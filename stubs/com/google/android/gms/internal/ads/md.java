// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's table of click flags; a says whether click attestation is on.
 */
public final class md {
    public static final nd a = new nd("click_attestation_enabled", Boolean.TRUE);

    private md() {
    }
}
