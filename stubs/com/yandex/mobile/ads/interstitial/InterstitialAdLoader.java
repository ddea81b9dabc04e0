// Stand-in for Yandex Mobile Ads' InterstitialAdLoader.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class InterstitialAdLoader {
	private InterstitialAdLoadListener listener;

	public InterstitialAdLoader(final Context context) {
	}

	public void setAdLoadListener(final InterstitialAdLoadListener loadListener) {
		listener = loadListener;
	}

	public void loadAd(final String adUnitId) {
		final InterstitialAdLoadListener l = listener;
		// Unlike the SDK, nothing is fetched; only MobileAds.failNextLoad() makes this fail.
		if (MobileAds.loadFails()) {
			MobileAds.post(() -> l.onAdFailedToLoad(new AdRequestError("No fill for " + adUnitId)));
		} else {
			final InterstitialAd ad = new InterstitialAd();
			MobileAds.post(() -> l.onAdLoaded(ad));
		}
	}
}
