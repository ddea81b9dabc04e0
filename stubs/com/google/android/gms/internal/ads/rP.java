// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's one-argument function type.
 */
public interface rP {

    Object apply(Object args);
}
