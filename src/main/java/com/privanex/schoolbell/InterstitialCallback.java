/*
 * Reacts to events on rewardedAd: U clears it and X does nothing. S clears it, notifies the
 * activity, records adClosedTime and restarts the ad timer.
 */
package com.privanex.schoolbell;

/**
 * Callback of the loaded ad
 *
 */
final class InterstitialCallback extends D2.l_2 {
	final GameCallback owner;
	
	InterstitialCallback(final GameCallback callback) {
		owner = callback;
	}
	
	@Override
	public final void U(final n0.a_2 adError) {
		// The activity is reached through the owning GameCallback.
		owner.activity.rewardedAd = null;
		return;
	}
	
	@Override
	public final void X() {
		return;
	}
	
	@Override
	public final void S() {
		owner.activity.rewardedAd = null;
		owner.activity.onRewardedAdDismissed();
		owner.activity.adClosedTime = System.currentTimeMillis();
		owner.activity.restartAdTimer();
		return;
	}
}
