/*
 * Handles the end of a rewarded Unity Ads show started by AdDispatchTask. Only the COMPLETED state
 * counts as a reward. Any other ending still records adClosedTime, restarts the ad timer, notifies
 * the activity and calls loadAdMobRewarded.
 */
package com.privanex.schoolbell;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Rewarded UnityAds overlay callback
 *
 */
final class RewardAdShowListener implements IUnityAdsShowListener {
	final MainActivity activity;
	
	RewardAdShowListener(final MainActivity host) {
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
	 * On reward overlay finished
	 */
	@Override
	public final void onUnityAdsShowComplete(final String placementId, 
			final UnityAds.UnityAdsShowCompletionState state) {
		if (state.equals(UnityAds.UnityAdsShowCompletionState.COMPLETED)) {
			// Adds one to blockLevelUnlocked for each completed view and saves settings straight
			// away.
			activity.blockLevelUnlocked++;
			activity.saveSettings();
		}
		activity.adClosedTime = System.currentTimeMillis();
		activity.restartAdTimer();
		activity.onUnityAdFinished();
		activity.loadAdMobRewarded();
	}
	
	@Override
	public final void onUnityAdsShowFailure(final String placementId, 
			final UnityAds.UnityAdsShowError error, final String msg) {
		
	}
}
