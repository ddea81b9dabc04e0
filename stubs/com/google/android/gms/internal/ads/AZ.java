package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's shaded protobuf-lite message-or-builder marker.
 */
public interface AZ {
}
