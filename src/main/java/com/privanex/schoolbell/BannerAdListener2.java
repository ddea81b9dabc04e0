/*
 * Serves two callback roles through one untyped target. As a choice listener, the target must be a
 * SplashLogoCallback: it records the user's choice on that callback's activity, then resumes the
 * game at the start scene. As a banner listener, the target must be a MainActivity: it hides a
 * freshly loaded banner, lets the activity react and update its ad views, and releases the banner
 * if the activity is already destroyed. If the target's runtime type does not match the role being
 * called, the casts throw ClassCastException.
 */
package com.privanex.schoolbell;

import android.view.View;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import overlay.ChoiceListener;

final class BannerAdListener2 implements ChoiceListener, BannerAdEventListener {
    // a SplashLogoCallback when used as a ChoiceListener, a MainActivity when used for banner events
    final Object target;

    public BannerAdListener2(Object target) {
        this.target = target;
    }

    @Override
    public final void onChoice(int choice) {
        // Choices 0 and 1 mark the choice as made and save, 2 saves without marking it, and any
        // other value saves nothing; every value still resumes the game and sets the start scene.
        if (choice == 0) {
            ((SplashLogoCallback)target).activity.choiceMade = true;
            ((SplashLogoCallback)target).activity.saveSettings();
        } else if (choice == 1) {
            ((SplashLogoCallback)target).activity.choiceMade = true;
            ((SplashLogoCallback)target).activity.saveSettings();
        } else if (choice == 2) {
            ((SplashLogoCallback)target).activity.saveSettings();
        }

        ((SplashLogoCallback)target).activity.resumeGame();
        ((SplashLogoCallback)target).activity.currentSceneName = "startScene";
    }

    /**
     * Clicks, load failures, impressions and leaving or returning to the app are all ignored.
     */
    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
    }

    /**
     * Keeps the loaded banner hidden while the activity lays it out.
     */
    @Override
    public final void onAdLoaded() {
        ((MainActivity)this.target).bannerView.setVisibility(View.INVISIBLE);
        ((MainActivity)this.target).onYandexBannerLoaded();
        // Passes the activity in explicitly because updateAdViews is static.
        MainActivity.updateAdViews((MainActivity)this.target);
        // A load can finish after the activity is destroyed; the banner is then released here,
        // after the handlers above have already run on it.
        if (((MainActivity)this.target).isDestroyed()) {
            // The field can be null at this point, so it is checked before destroy is called.
            if (((MainActivity)this.target).bannerView != null) {
                ((MainActivity)this.target).bannerView.destroy();
            }
        }

    }

    @Override
    public final void onImpression(ImpressionData data) {
    }

    @Override
    public final void onLeftApplication() {
    }

    @Override
    public final void onReturnedToApplication() {
    }
}
