package com.privanex.schoolbell;

import e1.Task;

/**
 * Completion callback for the remote config fetch started by RemoteConfigFetcher; copies fetched
 * values onto the activity fields that seeded the defaults.
 */
final class ConfigApplyListener implements e1.d_2 {
    final RemoteConfigFetcher owner;

    ConfigApplyListener(RemoteConfigFetcher fetcher) {
        owner = fetcher;
    }

    @Override
    public final void onComplete(Task task) {
        // On an unsuccessful task nothing is touched, so every field keeps the default or previous
        // value.
        if (task.m()) {
            MainActivity activity = owner.activity;
            com.google.firebase.remoteconfig.a_2 remoteConfig = null;

            int item = 0;
            try {
                remoteConfig = activity.remoteConfig;
                try {
                    String maxRating = remoteConfig.h("max_ad_content_rating");

                    // The content rating is only taken from config while consentStatus is below 3; at 3 or
                    // above the current maxAdContentRating stays.
                    if (activity.consentStatus < 3) {
                        // An unknown rating string maps to -1, which matches no case below, so maxAdContentRating
                        // is left unchanged.
                        switch (maxRating) {
                            case "G":
                                item = 0;
                                break;
                            case "PG":
                                item = 1;
                                break;
                            case "T":
                                item = 2;
                                break;
                            case "MA":
                                item = 3;
                                break;
                            default:
                                item = -1;
                                break;
                        }

                        switch (item) {
                            case 0:
                                activity.maxAdContentRating = "G";
                                break;
                            case 1:
                                activity.maxAdContentRating = "PG";
                                break;
                            case 2:
                                activity.maxAdContentRating = "T";
                                break;
                            case 3:
                                activity.maxAdContentRating = "MA";
                                break;
                        }
                    }

                    try {
                        // The key is built from the current period, e.g. interstitialPeriod = 60000 reads
                        // "interstitial_period_60000".
                        long newPeriod = remoteConfig.g("interstitial_period_" + Long.toString(activity.interstitialPeriod));
                        // Only periods in (0, 300000] are accepted; zero, negative or larger
                        // values keep the old interstitialPeriod.
                        if (newPeriod > 0 && newPeriod <= 300000) activity.interstitialPeriod = newPeriod;
                    } catch (Exception ignore) {
                    }

                    if (remoteConfig.e("show_ad_on_exit")) {
                        activity.enableAdOnExit();
                        // Starts a load only when promoScene exists, its panel is not done and
                        // not already loading.
                        if (activity.promoScene != null && !activity.promoScene.isAdReady() && !activity.promoScene.adView.isLoading())
                            activity.promoScene.adView.load();
                    }

                    if (!remoteConfig.e("show_banner_for_children")) {
                        activity.disableBannersForChildren();
                        // When consentStatus is 3 the banner setting also updates the ad views at once.
                        if (activity.consentStatus == 3) MainActivity.updateAdViews(activity);
                    }

                    try {
                        activity.moreButtonModeSetting = (int) remoteConfig.g("more_button_mode");
                    } catch (Exception ignore) {
                    }

                    try {
                        activity.homeInterstitialButtonMode = (int) remoteConfig.g("home_interstitial_button_mode");
                        // The new mode is pushed to an existing promo panel immediately, since it was built
                        // with the old value.
                        if (activity.promoScene != null) activity.promoScene.adView.setButtonMode(activity.homeInterstitialButtonMode);
                    } catch (Exception ignore) {
                    }

                    try {
                        activity.homeInterstitialOfflineMode = (int) remoteConfig.g("home_interstitial_offline_mode");
                        if (activity.promoScene != null) activity.promoScene.adView.setOfflineMode(activity.homeInterstitialOfflineMode);
                    } catch (Exception ignore) {
                    }

                    try {
                        activity.homeBannerOfflineMode = (int) remoteConfig.g("home_banner_offline_mode");
                        // Same for the promo panel: a live instance gets the new offline mode at once.
                        if (activity.promoScene != null) activity.promoScene.adView.setOfflineMode(activity.homeBannerOfflineMode);
                    } catch (Exception ignore) {
                    }

                    try {
                        activity.directButtonMode = (int) remoteConfig.g("direct_button_mode");
                    } catch (Exception ignore) {
                    }

                    try {
                        activity.moreButtonOtherValue = remoteConfig.h("more_button_other_value");
                    } catch (Exception ignore) {
                    }

                    // The boolean reads below sit outside any inner try, so one failure there
                    // skips every later assignment.
                    activity.showMyReviewWindow = remoteConfig.e("show_my_review_window");

                    try {
                        activity.minimumRatingForReview = (int) remoteConfig.g("minimum_rating_for_review");
                    } catch (Exception ignore) {
                    }

                    activity.askForReviewDuringTheGame = remoteConfig.e("ask_for_review_during_the_game");
                    activity.loadUnityAfterFiveSeconds = remoteConfig.e("load_unity_after_five_seconds");
                    activity.loadYandexAfterFiveSeconds = remoteConfig.e("load_yandex_after_five_seconds");
                    activity.loadYandexWhenAdMobFailed = remoteConfig.e("load_yandex_when_admob_failed");

                } catch (Exception ignore) {

                }
            } catch (Exception ignore) {
            }
        }
    }
}
