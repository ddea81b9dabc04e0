// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

/**
 * Stand-in for the ad SDK's signal tasks; case 2 asks the attestation service for a token. This host
 * has no attestation service, so the request fails.
 */
public final class zs implements Callable<Object> {
    private final int a;

    public zs(Object owner, int i) {
        this.a = i;
    }

    @Override
    public Object call() throws Exception {
        throw new IllegalStateException("no attestation service for task " + a);
    }
}
