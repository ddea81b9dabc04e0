/*
 * Receives Unity Ads load results for MainActivity. A loaded placement sets unityAdLoaded, which
 * AdDispatchTask checks before showing; a failed load asks the activity to load again.
 */
package com.privanex.schoolbell;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

/**
 * Main UnityAds loader listener
 *
 */
final class AdLoadListener implements IUnityAdsLoadListener {
	final MainActivity activity;
	
	AdLoadListener(final MainActivity host) {
		activity = host;
	}
	
	/**
	 * On overlay load success
	 */
	@Override
	public final void onUnityAdsAdLoaded(final String placementId) {
		activity.unityAdLoaded = true;
	}
	
	/**
	 * On overlay load fail
	 */
	@Override
	public final void onUnityAdsFailedToLoad(final String placementId, 
			final UnityAds.UnityAdsLoadError error, final String msg) {
		// Every failure asks for a fresh load; the placement id, error and message are not
		// inspected.
		activity.loadUnityRewarded();
	}
}
