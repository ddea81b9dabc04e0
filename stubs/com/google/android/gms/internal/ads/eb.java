// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's table of reporting flags; i says whether click attestation failures are
 * reported.
 */
public final class eb {
    public static final nd i = new nd("click_attestation_report_errors", Boolean.TRUE);

    private eb() {
    }
}
