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
        RemoteConfigFetcher fetcher = this.owner;
        // On an unsuccessful task nothing is touched, so every field keeps the default or previous
        // value.
        if (task.m()) {
            MainActivity activity = fetcher.activity;
            com.google.firebase.remoteconfig.a_2 arguRemoteConfig = null;

            int item = 0;
            try {
                arguRemoteConfig = activity.a1;
                try {
                    String maxRating = arguRemoteConfig.h("max_ad_content_rating");

                    // The content rating is only taken from config while consentStatus is below 3; at 3 or
                    // above the current Z0 stays.
                    if (activity.consentStatus < 3) {
                        // An unknown rating string maps to -1, which matches no case below, so Z0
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
                                activity.Z0 = "G";
                                break;
                            case 1:
                                activity.Z0 = "PG";
                                break;
                            case 2:
                                activity.Z0 = "T";
                                break;
                            case 3:
                                activity.Z0 = "MA";
                                break;
                        }
                    }

                    try {
                        // The key is built from the current period, e.g. H0 = 60000 reads
                        // "interstitial_period_60000".
                        long newPeriod = (long) arguRemoteConfig.g("interstitial_period_" + Long.toString(activity.H0));
                        // Only periods in (0, 300000] are accepted; zero, negative or larger
                        // values keep the old H0.
                        if (newPeriod > 0 && newPeriod <= 300000) activity.H0 = newPeriod;
                    } catch (Exception ignore) {
                    }

                    if (arguRemoteConfig.e("show_ad_on_exit")) {
                        activity.W1();
                        // Starts a load only when promoScene exists, its panel is not done and
                        // not already loading.
                        if (activity.promoScene != null && !activity.promoScene.isAdReady() && !activity.promoScene.adView.isLoading())
                            activity.promoScene.adView.load();
                    }

                    if (!arguRemoteConfig.e("show_banner_for_children")) {
                        activity.Y1();
                        // When consentStatus is 3 the banner setting also triggers U1.
                        if (activity.consentStatus == 3) activity.U1();
                    }

                    try {
                        long newMode = arguRemoteConfig.g("more_button_mode");
                        activity.c = (int) newMode;
                    } catch (Exception ignore) {
                    }

                    try {
                        long newMode = arguRemoteConfig.g("home_interstitial_button_mode");
                        activity.m1 = (int) newMode;
                        // The new mode is pushed to an existing promo panel immediately, since it was built
                        // with the old value.
                        if (activity.promoScene != null) activity.promoScene.adView.setButtonMode(activity.m1);
                    } catch (Exception ignore) {
                    }

                    try {
                        long newMode = arguRemoteConfig.g("home_interstitial_offline_mode");
                        activity.n1 = (int) newMode;
                        if (activity.promoScene != null) activity.promoScene.adView.setOfflineMode(activity.n1);
                    } catch (Exception ignore) {
                    }

                    try {
                        long newMode = arguRemoteConfig.g("home_banner_offline_mode");
                        activity.o1 = (int) newMode;
                        // Same for the promo panel: a live instance gets the new offline mode at once.
                        if (activity.promoScene != null) activity.promoScene.adView.setOfflineMode(activity.o1);
                    } catch (Exception ignore) {
                    }

                    try {
                        long newMode = arguRemoteConfig.g("direct_button_mode");
                        activity.b = (int) newMode;
                    } catch (Exception ignore) {
                    }

                    try {
                        activity.d = arguRemoteConfig.h("more_button_other_value");
                    } catch (Exception ignore) {
                    }

                    // The boolean reads below sit outside any inner try, so one failure there
                    // skips every later assignment.
                    activity.S1 = arguRemoteConfig.e("show_my_review_window");

                    try {
                        long newValue = arguRemoteConfig.g("minimum_rating_for_review");
                        activity.T1 = (int) newValue;
                    } catch (Exception ignore) {
                    }

                    activity.U1 = arguRemoteConfig.e("ask_for_review_during_the_game");
                    activity.B = arguRemoteConfig.e("load_unity_after_five_seconds");
                    activity.C = arguRemoteConfig.e("load_yandex_after_five_seconds");
                    activity.secondAdFallbackNeeded = arguRemoteConfig.e("load_yandex_when_admob_failed");

                } catch (Exception ignore) {

                }
            } catch (Exception ignore) {
            }
        }
    }
}
