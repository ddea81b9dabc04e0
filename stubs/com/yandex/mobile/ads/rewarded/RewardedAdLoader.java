// Stand-in for Yandex Mobile Ads' RewardedAdLoader.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class RewardedAdLoader {
	private RewardedAdLoadListener listener;

	public RewardedAdLoader(final Context context) {
	}

	public void setAdLoadListener(final RewardedAdLoadListener loadListener) {
		listener = loadListener;
	}

	public void loadAd(final String adUnitId) {
		final RewardedAdLoadListener l = listener;
		// Unlike the SDK, no ad is fetched; only MobileAds.failNextLoad() causes failure.
		if (MobileAds.loadFails()) {
			MobileAds.post(() -> l.onAdFailedToLoad(new AdRequestError("No fill for " + adUnitId)));
		} else {
			final RewardedAd ad = new RewardedAd();
			MobileAds.post(() -> l.onAdLoaded(ad));
		}
	}
}
