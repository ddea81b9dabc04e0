/*
 * Handles the end of a Unity Ads show for MainActivity; start, click and failure events do
 * nothing. On completion, whatever the completion state, it starts the in-game scene if the
 * loading scene is current and the engine exists. It then notifies the activity, resets
 * interstitialCounter and calls loadAdMobInterstitial.
 */
package com.privanex.schoolbell;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Main UnityAds overlay callback
 *
 */
final class AdShowListener implements IUnityAdsShowListener {
	final MainActivity activity;
	
	AdShowListener(final MainActivity host) {
		activity = host;
	}
	
	/**
	 * On overlay shown
	 */
	@Override
	public final void onUnityAdsShowStart(final String placementId) {
		
	}
	
	/**
	 * On overlay clicked
	 */
	@Override
	public final void onUnityAdsShowClick(final String placementId) {
		
	}
	
	/**
	 * On overlay finished
	 */
	@Override
	public final void onUnityAdsShowComplete(final String placementId, 
			final UnityAds.UnityAdsShowCompletionState state) {
		// equals is called on currentSceneName, so that field must not be null when a show
		// completes.
		if (activity.currentSceneName.equals("loadingInGameScene")) {
			if ((activity.mEngine != null)) {
				activity.startInGameScene();
			}
		}
		activity.onUnityAdFinished();
		activity.interstitialCounter = 0;
		activity.loadAdMobInterstitial();
	}
	
	@Override
	public final void onUnityAdsShowFailure(final String placementId, 
			final UnityAds.UnityAdsShowError error, final String msg) {
		
	}
}
