// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the ad SDK's fluent future: a ListenableFuture forwarding to a Guava future.
 */
public final class dS extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> {

    dS(ListenableFuture<Object> delegate) {
        super(delegate);
    }

    public static dS A(ListenableFuture<Object> future) {
        return future instanceof dS ? (dS) future : new dS(future);
    }
}
