/*
 * Callbacks attached by SceneCallback to each interstitial it receives. Every path either drops
 * the stored ad or zeroes interstitialCounter, and S does both and also requests a replacement.
 */
package com.privanex.schoolbell;

final class EngineLoadCallback extends D2.l_2 {
    final SceneCallback callback;

    EngineLoadCallback(SceneCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void U(n0.a_2 event) {
        this.callback.activity.interstitialAd = null;
    }

    @Override
    public final void X() {
        this.callback.activity.interstitialCounter = 0;
    }

    @Override
    public final void S() {
        this.callback.activity.interstitialAd = null;
        this.callback.activity.loadAdMobInterstitial();

        // Switches to the game scene only when the current scene is loadingInGameScene and mEngine
        // is set. Otherwise the scene is left as it is.
        if (this.callback.activity.currentSceneName.equals("loadingInGameScene") && this.callback.activity.mEngine != null) {
            this.callback.activity.showGameScene();
        }

        this.callback.activity.interstitialCounter = 0;
    }
}
