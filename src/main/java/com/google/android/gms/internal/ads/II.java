/*
 * Builds an asynchronous signal: a zs task runs on the executor, its result is mapped through
 * GI.a, and the whole chain is cut off after a configured number of milliseconds on the scheduler.
 * Any exception from that chain, including the timeout, goes to an HI handler built with this
 * instance. Errors can be reported through a, which forwards them to the signal provider. y
 * reports the fixed value 44.
 */
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class II implements TH {
    private final pj a;
    private final ScheduledExecutorService b;
    private final Executor c;

    public II(pj signalProvider,
              ScheduledExecutorService scheduler,
              Executor executor) {
        this.a = signalProvider;
        this.b = scheduler;
        this.c = executor;
    }

    /**
     * Reports the exception to the signal provider's w method under the tag
     * AttestationTokenSignal.
     */
    final void a(Exception e) {
        a.w("AttestationTokenSignal", e);
    }

    @Override
    public final int y() {
        return 44;
    }

    @Override
    public final ListenableFuture<Object> z() {
        zs signalTask = new zs(this, 2);
        Executor executor = this.c;
        final ListenableFuture<Object> signalFuture = Nr.p(
            dS.A(Nr.o(signalTask, executor)),
            GI.a,
            executor
        );

        // The token request is bounded by a configured timeout; any failure is handled by HI.
        na configKey = ta.K0;
        // The cast assumes the configured value is a Long; it is read on every call to z.
        long timeoutMs = (Long) s0.e_2.c().a(configKey);
        return Nr.j(
            (dS) Nr.r(signalFuture, timeoutMs, TimeUnit.MILLISECONDS, b),
            Exception.class,
            new HI(this, 0),
            aS.INSTANCE
        );
    }
}
