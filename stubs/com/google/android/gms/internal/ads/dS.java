// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ForwardingListenableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.m_2;

/**
 * Stand-in for the ad SDK's fluent future: a ListenableFuture of the SDK's future type, forwarding to
 * a Guava future.
 */
public final class dS extends ForwardingListenableFuture.SimpleForwardingListenableFuture<Object> implements m_2 {

    dS(ListenableFuture<Object> delegate) {
        super(delegate);
    }

    public static dS A(ListenableFuture<Object> future) {
        return future instanceof dS ? (dS) future : new dS(future);
    }
}
