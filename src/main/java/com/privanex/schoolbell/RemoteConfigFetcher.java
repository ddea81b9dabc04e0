/*
 * Background thread that gets the remote-config instance, registers default values, and then
 * attaches ConfigApplyListener to the task returned by d(). The activity's remoteConfig field is
 * written here and later read by that listener, so defaults are in place before any value is
 * applied. Most defaults mirror the activity's current fields, so a key the server leaves unset
 * keeps present behaviour.
 */
package com.privanex.schoolbell;

import java.util.HashMap;

final class RemoteConfigFetcher extends Thread {
    final MainActivity activity;

    RemoteConfigFetcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            activity.remoteConfig = com.google.firebase.remoteconfig.a_2.f();
            HashMap<String, Object> params = new HashMap<>();
            // Only the rating and the two ad toggles are fixed values; the toggles are given as
            // the strings "false" and "true", not booleans.
            params.put("max_ad_content_rating", "T");
            // This key differs from the "interstitial_period_" + interstitialPeriod key read in
            // ConfigApplyListener.
            params.put("interstitial_period", activity.interstitialPeriod);
            params.put("show_ad_on_exit", "false");
            params.put("show_banner_for_children", "true");
            params.put("more_button_mode", activity.moreButtonModeSetting);
            params.put("home_interstitial_button_mode", activity.homeInterstitialButtonMode);
            params.put("home_interstitial_offline_mode", activity.homeInterstitialOfflineMode);
            params.put("home_banner_offline_mode", activity.homeBannerOfflineMode);
            params.put("direct_button_mode", activity.directButtonMode);
            params.put("more_button_other_value", activity.moreButtonOtherValue);
            params.put("show_my_review_window", activity.showMyReviewWindow);
            params.put("minimum_rating_for_review", activity.minimumRatingForReview);
            params.put("ask_for_review_during_the_game", activity.askForReviewDuringTheGame);
            params.put("load_unity_after_five_seconds", activity.loadUnityAfterFiveSeconds);
            params.put("load_yandex_after_five_seconds", activity.loadYandexAfterFiveSeconds);
            params.put("load_yandex_when_admob_failed", activity.loadYandexWhenAdMobFailed);
            // Defaults are registered before the listener is attached, so the reads in
            // ConfigApplyListener can fall back to them.
            activity.remoteConfig.i(params);

            activity.remoteConfig.d().b(new ConfigApplyListener(this));
        } catch (Exception e) {
            // Any exception, such as one from getting the instance, is printed and no listener is
            // attached, so the activity keeps all its current settings.
            e.printStackTrace();
        }
    }
}
