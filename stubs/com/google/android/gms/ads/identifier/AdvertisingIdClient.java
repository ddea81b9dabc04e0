// Stand-in (stubs/) for Google Play services' AdvertisingIdClient.
package com.google.android.gms.ads.identifier;

/**
 * Stand-in for Google Play services' AdvertisingIdClient: only its Info type, the advertising id
 * details an ad signal is read from.
 */
public final class AdvertisingIdClient {

    public static final class Info {
    }
}
