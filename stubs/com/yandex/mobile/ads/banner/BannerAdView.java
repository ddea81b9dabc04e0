// Stand-in for Yandex Mobile Ads' BannerAdView: a plain view that reports its load.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.view.View;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class BannerAdView extends View {
	private String adUnitId;
	private BannerAdEventListener listener;

	public BannerAdView(final Context context) {
		super(context);
	}

	public void setAdUnitId(final String id) {
		adUnitId = id;
	}

	public void setBannerAdEventListener(final BannerAdEventListener eventListener) {
		listener = eventListener;
	}

	public void loadAd() {
		final BannerAdEventListener l = listener;
		// Unlike the SDK, loadAd requests nothing: it posts loaded, or a failure after
		// MobileAds.failNextLoad().
		if (MobileAds.loadFails()) {
			MobileAds.post(() -> l.onAdFailedToLoad(new AdRequestError("No fill for " + adUnitId)));
		} else {
			MobileAds.post(l::onAdLoaded);
		}
	}

	public void destroy() {
		listener = null;
	}
}
