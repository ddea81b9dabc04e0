/*
 * Runs on the UI thread, posted there by DispatchThread with the same mode, and acts on that
 * thread's target. Mode 0 tries up to three rewarded-ad sources in a fixed order: rewardedAd, then
 * a loaded Unity placement, then a ready fallback ad. When one is used it resets
 * interstitialCounter and records adShownTime. Any other mode finishes the activity held by a
 * PromoScene target.
 */
package com.privanex.schoolbell;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;

/**
 * Ad dispatching tasks
 *
 */
final class AdDispatchTask implements Runnable {
	public final int mode;
	final Thread thread;
	
	public AdDispatchTask(final Thread parent, final int taskMode) {
		mode = taskMode;
		thread = parent;
	}
	
	@Override
	public final void run() {
		switch (mode) {
		case 0:
			// The cast needs thread to be a DispatchThread whose target is a MainActivity;
			// anything else throws ClassCastException.
			final DispatchThread dispatchThread = (DispatchThread) thread;
			if (((MainActivity) dispatchThread.target).rewardedAd != null) {
				((MainActivity) dispatchThread.target).rewardedAd.d(
						((MainActivity)dispatchThread.target), new KeyImageOpener(this));
				((MainActivity) dispatchThread.target).interstitialCounter = 0;
				((MainActivity) dispatchThread.target).adShownTime = System.currentTimeMillis();
			} else if (((MainActivity) dispatchThread.target).unityAdLoaded) {
				UnityAds.show(((MainActivity)dispatchThread.target), "rewardedVideo", new UnityAdsShowOptions(), 
						new RewardAdShowListener((MainActivity) dispatchThread.target));
				((MainActivity) dispatchThread.target).interstitialCounter = 0;
				((MainActivity) dispatchThread.target).adShownTime = System.currentTimeMillis();
			} else if (((MainActivity)dispatchThread.target).fallbackRewardedAd != null) {
				// If a fallback ad exists but is not ready, nothing is shown and both counters
				// keep their old values.
				if (((MainActivity) dispatchThread.target).fallbackAdReady) {
					MainActivity.showFallbackRewardedAd((MainActivity) dispatchThread.target);
					((MainActivity) dispatchThread.target).interstitialCounter = 0;
					((MainActivity) dispatchThread.target).adShownTime = System.currentTimeMillis();
				}
			}
			return;
		default: // case 1
			((PromoScene) ((DispatchThread) thread).target).activity.finish();
			return;
		}
	}
}
