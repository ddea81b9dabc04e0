// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ad SDK's protobuf message type of O00's single message field.
 */
public final class N00 {
}
