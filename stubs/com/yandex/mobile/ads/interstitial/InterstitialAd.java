// Stand-in for Yandex Mobile Ads' InterstitialAd.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.MobileAds;

public class InterstitialAd {
	private InterstitialAdEventListener listener;

	public void setAdEventListener(final InterstitialAdEventListener eventListener) {
		listener = eventListener;
	}

	/** Reports shown, then dismissed. */
	public void show(final Activity activity) {
		// Unlike the SDK, nothing displays; the activity goes unused.
		final InterstitialAdEventListener l = listener;
		MobileAds.post(() -> {
			if (l != null) {
				l.onAdShown();
				l.onAdDismissed();
			}
		});
	}
}
