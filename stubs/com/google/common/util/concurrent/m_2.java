// Stand-in (stubs/) for the ad SDK's shaded Guava ListenableFuture.
package com.google.common.util.concurrent;

/**
 * Stand-in for the ad SDK's shaded name of Guava's ListenableFuture (the type its signals hand out).
 */
public interface m_2 extends ListenableFuture<Object> {
}
