// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ad SDK's signal source: y() is the signal's code, z() a future of the signal.
 */
public interface TH {

    int y();

    ListenableFuture<Object> z();
}
