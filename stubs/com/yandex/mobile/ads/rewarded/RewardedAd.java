// Stand-in for Yandex Mobile Ads' RewardedAd.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

import com.yandex.mobile.ads.common.MobileAds;

public class RewardedAd {
	private RewardedAdEventListener listener;

	public void setAdEventListener(final RewardedAdEventListener eventListener) {
		listener = eventListener;
	}

	/** Reports shown, the reward, then dismissed. */
	public void show(final Activity activity) {
		final RewardedAdEventListener l = listener;
		MobileAds.post(() -> {
			if (l != null) {
				l.onAdShown();
				l.onRewarded(new Reward());
				l.onAdDismissed();
			}
		});
	}
}
