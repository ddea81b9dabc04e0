package com.privanex.schoolbell;

import java.util.HashMap;

/**
 * Background thread that registers defaults and starts the remote config fetch.
 */
final class RemoteConfigFetcher extends Thread {
    final MainActivity activity;

    RemoteConfigFetcher(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity activity = this.activity;
        try {
            activity.a1 = com.google.firebase.remoteconfig.a_2.f();
            HashMap<String, Object> params = new HashMap<>();
            // Defaults are taken from current activity fields, so config values missing on the
            // server leave those fields as they are.
            params.put("max_ad_content_rating", "T");
            // This key differs from the "interstitial_period_" + H0 key read in
            // ConfigApplyListener.
            params.put("interstitial_period", activity.H0);
            params.put("show_ad_on_exit", "false");
            params.put("show_banner_for_children", "true");
            params.put("more_button_mode", activity.c);
            params.put("home_interstitial_button_mode", activity.m1);
            params.put("home_interstitial_offline_mode", activity.n1);
            params.put("home_banner_offline_mode", activity.o1);
            params.put("direct_button_mode", activity.b);
            params.put("more_button_other_value", activity.d);
            params.put("show_my_review_window", activity.S1);
            params.put("minimum_rating_for_review", activity.T1);
            params.put("ask_for_review_during_the_game", activity.U1);
            params.put("load_unity_after_five_seconds", activity.B);
            params.put("load_yandex_after_five_seconds", activity.C);
            params.put("load_yandex_when_admob_failed", activity.secondAdFallbackNeeded);
            activity.a1.i(params);

            // Results are applied asynchronously in ConfigApplyListener; a failure here is only
            // printed.
            activity.a1.d().b(new ConfigApplyListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
