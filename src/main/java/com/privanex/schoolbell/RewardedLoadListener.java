/*
 * Receives the Yandex rewarded-ad load result: a loaded ad replaces activity.fallbackRewardedAd
 * and then triggers onYandexRewardedLoaded.
 */
package com.privanex.schoolbell;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.rewarded.RewardedAd;
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener;

final class RewardedLoadListener implements RewardedAdLoadListener {
    final MainActivity activity;

    RewardedLoadListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure is ignored; fallbackRewardedAd keeps its previous value.
     */
    @Override
    public final void onAdFailedToLoad(AdRequestError adError) {

    }

    @Override
    public final void onAdLoaded(RewardedAd rewardedAd) {
        // Stored before the hook so onYandexRewardedLoaded can already see the new ad; any earlier
        // ad in the field is overwritten.
        this.activity.fallbackRewardedAd = rewardedAd;
        this.activity.onYandexRewardedLoaded();
    }
}
