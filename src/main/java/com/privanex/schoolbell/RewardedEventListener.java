package com.privanex.schoolbell;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener;

/**
 * Clears the rewarded ad after it closes or fails, and counts rewards in blockLevelUnlocked.
 */
final class RewardedEventListener implements RewardedAdEventListener {
    final MainActivity activity;

    RewardedEventListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdClicked() {

    }

    @Override
    public final void onAdDismissed() {
        // Detaches the listener and drops fallbackRewardedAd so a closed ad is not shown again; a null check makes
        // repeats harmless.
        if (activity.fallbackRewardedAd != null) {
            activity.fallbackRewardedAd.setAdEventListener(null);
            activity.fallbackRewardedAd = null;
        }
        activity.onRewardedAdDismissed();

        // Dismiss time is recorded only after a shown ad, not after a show failure.
        activity.adClosedTime = System.currentTimeMillis();
        activity.restartAdTimer();
    }

    @Override
    public final void onAdFailedToShow(AdError adError) {
        if (activity.fallbackRewardedAd != null) {
            activity.fallbackRewardedAd.setAdEventListener(null);
            activity.fallbackRewardedAd = null;
        }
        activity.onRewardedAdDismissed();
    }

    @Override
    public final void onAdImpression(ImpressionData impressionData) {

    }

    @Override
    public final void onAdShown() {

    }

    @Override
    public final void onRewarded(Reward reward) {
        // Each reward increments blockLevelUnlocked by one and saves.
        activity.blockLevelUnlocked++;
        activity.saveSettings();
    }
}
