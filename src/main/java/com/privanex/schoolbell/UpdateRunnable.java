/*
 * Retry task. Unless noAds is set, it reloads all three AdMob ad types when adMobRetryPending is
 * true, and all three Unity types when unityLoadPending is true. Neither flag is cleared here.
 */
package com.privanex.schoolbell;

final class UpdateRunnable implements Runnable {
    final MainActivity activity;

    UpdateRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.noAds && activity.adMobRetryPending) {
            activity.loadAdMobInterstitial();
            activity.loadAdMobBanner();
            activity.loadAdMobRewarded();
        }

        if (!activity.noAds && activity.unityLoadPending) {
            activity.loadUnityInterstitial();
            activity.loadUnityBanner();
            activity.loadUnityRewarded();
        }
    }
}
