// Stand-in for AdMob's InitializationStatus (Google Mobile Ads SDK).
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
