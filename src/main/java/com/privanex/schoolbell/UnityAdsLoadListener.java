/*
 * Unity Ads load listener. Success sets unityAdLoaded on the activity, and any failure at once
 * asks the activity to load again through loadUnityInterstitial.
 */
package com.privanex.schoolbell;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

final class UnityAdsLoadListener implements IUnityAdsLoadListener {
    final MainActivity activity;

    UnityAdsLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUnityAdsAdLoaded(String placementId) {
        this.activity.unityAdLoaded = true;
    }

    @Override
    public final void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        this.activity.loadUnityInterstitial();
    }
}
