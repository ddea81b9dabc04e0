package com.privanex.schoolbell;

/**
 * Tracks when a full-screen ad is shown, and reloads after it closes.
 */
final class GameCallbacks extends E2.z {

	GameCallbacks(final MainActivity activity) {
		super();
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public final void s() {
		// Set before updating the views so they hide while the ad is up.
		activity.adShowing = true;
		MainActivity.updateAdViews(activity);
	}

	@Override
	public final void n(final n0.j_2 state) {
		activity.adShowing = false;
		MainActivity.access$2600(activity);
		// A new ad is loaded as soon as the last one closes.
		activity.loadSecondAd();
		if (activity.adController != null) {
			activity.adController.Y();
		} else {
			MainActivity.access$2800(activity);
		}
		if (activity.secondAdFallbackNeeded) {
			activity.loadSecondAdFallback();
		}
	}

}
