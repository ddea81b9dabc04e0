package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's value source that x() reads.
 */
public interface ep {

    Object x();
}
