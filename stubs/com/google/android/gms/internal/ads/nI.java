// Stand-in (stubs/) for Google Mobile Ads SDK internal.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

/**
 * Stand-in for the ad SDK's advertising id signal source: a(info) makes the signal from the id info.
 */
public interface nI {

    Object a(AdvertisingIdClient.Info info);
}
