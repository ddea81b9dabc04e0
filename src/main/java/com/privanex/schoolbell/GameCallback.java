/*
 * Updates MainActivity's rewardedAd from two callbacks. W keeps the given object and attaches an
 * InterstitialCallback to it; T clears it and requests new loads.
 */
package com.privanex.schoolbell;

/**
 * Game rewarded ad callback
 *
 */
final class GameCallback extends C0.c_2 {
	final MainActivity activity;
	
	GameCallback(final MainActivity host) {
		activity = host;
	}
	
	@Override
	public final void W(final Object ad) {
		// The cast throws ClassCastException if the argument is not a C0.b_2.
		activity.rewardedAd = (C0.b_2) ad;
		activity.rewardedAd.c(new InterstitialCallback(this));
	}
	
	@Override
	public final void T(final n0.j_2 adError) {
		activity.rewardedAd = null;
		activity.onRewardedAdLoadFailed();
		activity.loadAdMobRewarded();
		if (activity.unityFallbackEnabled) {
			activity.loadUnityRewarded();
		}
	}
}
