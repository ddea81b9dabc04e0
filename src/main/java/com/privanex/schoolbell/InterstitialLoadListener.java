package com.privanex.schoolbell;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/**
 * Stores a loaded interstitial and, on failure, retries through Q0.
 */
final class InterstitialLoadListener implements InterstitialAdLoadListener {
    final MainActivity activity;

    InterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adError) {
        MainActivity activity = this.activity;
        if (activity.Q0 != null) {
            // The retry happens only when Q0 exists, a() is false and f is not already busy per
            // m().
            if (!activity.Q0.a() && !activity.Q0.f.m())
                activity.Q0.f.o();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before the activity hook runs, so the hook can already use m2.
        this.activity.m2 = interstitialAd;
        MainActivity.access$11200(this.activity);
    }
}
