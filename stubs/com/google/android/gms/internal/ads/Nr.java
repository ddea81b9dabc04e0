// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import com.google.common.base.Function;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the ad SDK's future helpers, done by Guava's Futures: o submits a task, p transforms,
 * r bounds by a timeout, j catches a failure type with a fallback.
 */
public final class Nr {

    private Nr() {
    }

    public static dS o(Callable<Object> task, Executor executor) {
        return new dS(Futures.submit(task, executor));
    }

    public static dS p(ListenableFuture<Object> future, Function<Object, Object> function, Executor executor) {
        return new dS(Futures.transform(future, function, executor));
    }

    public static dS r(ListenableFuture<Object> future, long time, TimeUnit unit, ScheduledExecutorService scheduler) {
        return new dS(Futures.withTimeout(future, time, unit, scheduler));
    }

    public static <X extends Throwable> dS j(ListenableFuture<Object> future, Class<X> type,
                                             Function<? super X, Object> fallback, Executor executor) {
        return new dS(Futures.catching(future, type, fallback, executor));
    }
}
