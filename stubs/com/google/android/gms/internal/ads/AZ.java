// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's shaded protobuf-lite message-or-builder marker.
 */
public interface AZ {
}
