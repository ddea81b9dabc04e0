/*
 * Acts both as an asset opener for gfx/body1.png and as the Unity Ads initialization listener for
 * MainActivity, and it relays three j0.a_2 callbacks. On success it marks ads as initialized and
 * loads each Unity format whose pending flag is set. On failure it lets the activity react and
 * then asks Yandex for those same formats. All shared state lives in the activity's fields, so a
 * pending flag must be set before initialization ends for this listener to act on it.
 */
package com.privanex.schoolbell;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class AdsInitListener2 implements IInputStreamOpener, j0.a_2, IUnityAdsInitializationListener {

	public AdsInitListener2(final MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/body1.png");
	}

	@Override
	public void onInitializationComplete() {
		activity.adsInitialized = true;
		if (activity.unityInterstitialPending) {
			activity.loadUnityInterstitial();
		}
		if (activity.unityBannerPending) {
			activity.loadUnityBanner();
		}
		if (activity.unityRewardedPending) {
			activity.loadUnityRewarded();
		}
	}

	@Override
	public void onInitializationFailed(final UnityAds.UnityAdsInitializationError e, final String s) {
		// On failure every pending ad is loaded from Yandex instead.
		activity.onUnityInitFailed();
		if (activity.unityInterstitialPending) {
			activity.loadYandexInterstitial();
		}
		if (activity.unityBannerPending) {
			activity.loadYandexBanner();
		}
		if (activity.unityRewardedPending) {
			activity.loadYandexRewarded();
		}
	}

	@Override
	public void c() {
		MainActivity.updateAdViews(activity);
	}

	@Override
	public void a(final String unitId, final String errorMessage) {
		activity.handleAdError(unitId, errorMessage);
	}

	@Override
	public void b(final String unitId, final String errorMessage) {
		activity.handleAdError(unitId, errorMessage);
	}

}
