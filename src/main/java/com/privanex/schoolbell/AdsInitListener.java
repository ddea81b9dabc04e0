/*
 * Runs when the Mobile Ads SDK reports that initialization is complete. It requests the
 * interstitial, banner and rewarded ads in that order, then notifies the activity through
 * onAdsInitialized.
 */
package com.privanex.schoolbell;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class AdsInitListener implements OnInitializationCompleteListener {
    final MainActivity activity;

    AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus status) {
        activity.loadAdMobInterstitial();
        activity.loadAdMobBanner();
        activity.loadAdMobRewarded();
        activity.onAdsInitialized();
    }
}
