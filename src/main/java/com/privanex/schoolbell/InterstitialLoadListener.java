package com.privanex.schoolbell;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;

/**
 * Stores a loaded interstitial and, on failure, retries through the promo panel.
 */
final class InterstitialLoadListener implements InterstitialAdLoadListener {
    final MainActivity activity;

    InterstitialLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError adError) {
        if (activity.promoScene != null) {
            // The retry happens only when promoScene exists, its panel is not done and not already
            // loading.
            if (!activity.promoScene.isAdReady() && !activity.promoScene.adView.isLoading())
                activity.promoScene.adView.load();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // The ad is stored before the activity hook runs, so the hook can already use yandexInterstitial.
        this.activity.yandexInterstitial = interstitialAd;
        this.activity.onYandexInterstitialLoaded();
    }
}
