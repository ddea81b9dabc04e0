/*
 * Load callback for an interstitial. On success it stores the ad, sets interstitialLoaded and
 * attaches an EngineLoadCallback. On failure it clears the ad, requests another one, loads a Unity
 * interstitial when the fallback is enabled, and starts loading the promo panel if it is neither
 * ready nor loading.
 */
package com.privanex.schoolbell;

final class SceneCallback extends p0.a_2 {
    final MainActivity activity;

    SceneCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void W(Object loaded) {
        v0.a_2 ad = (v0.a_2) loaded;
        this.activity.interstitialLoaded = true;
        this.activity.onInterstitialLoaded();
        this.activity.interstitialAd = ad;
        ad.c(new EngineLoadCallback(this));
    }

    @Override
    public final void T(n0.j_2 error) {
        this.activity.interstitialAd = null;
        this.activity.onInterstitialFailed();
        this.activity.loadAdMobInterstitial();
        if (this.activity.unityFallbackEnabled) {
            this.activity.loadUnityInterstitial();
        }

        // The checks skip the load when there is no promo scene, when its panel is already done,
        // or when the panel is still loading.
        if (this.activity.promoScene != null && !this.activity.promoScene.isAdReady() && !this.activity.promoScene.adView.isLoading()) {
            this.activity.promoScene.adView.load();
        }
    }
}
