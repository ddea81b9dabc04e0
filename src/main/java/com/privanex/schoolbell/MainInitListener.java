package com.privanex.schoolbell;

import com.yandex.mobile.ads.common.InitializationListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * One object serves as consent status callback, ad SDK initialization listener and opener for the
 * spray image.
 */
final class MainInitListener implements IInputStreamOpener, i0.r_2, InitializationListener {
    final MainActivity activity;

    public MainInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int status) {
        // Statuses 0 and 1 set choiceMade before saveSettings; status 2 saves without it; other values skip both.
        if (status == 0) {
            activity.choiceMade = true;
            activity.saveSettings();
        } else if (status == 1) {
            activity.choiceMade = true;
            activity.saveSettings();
        } else if (status == 2) {
            activity.saveSettings();
        }
        // applyScene and the scene name are set for every status value.
        activity.applyScene();
        activity.currentSceneName = "optionsScene";
    }

    @Override
    public void onInitializationCompleted() {
        activity.onYandexInitialized();

        // Each loader runs when its own flag is set, or when loadYandexWhenAdMobFailed is set together with its paired
        // flag.
        if (activity.yandexInterstitialPending || activity.loadYandexWhenAdMobFailed && activity.adMobInterstitialFailed) activity.loadYandexInterstitial();
        if (activity.yandexBannerPending || activity.loadYandexWhenAdMobFailed && activity.adMobBannerFailed) activity.loadYandexBanner();
        if (activity.yandexRewardedPending || activity.loadYandexWhenAdMobFailed && activity.adMobRewardedFailed) activity.loadYandexRewarded();
    }

    @Override
    public InputStream open() throws IOException {
        return this.activity.getAssets().open("gfx/spray.png");
    }
}
