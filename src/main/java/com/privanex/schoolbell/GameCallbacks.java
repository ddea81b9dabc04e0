/*
 * Handles two E2.z callbacks on MainActivity. s sets adShowing and refreshes the ad views. n
 * clears adShowing, refreshes, and reloads the Unity banner and then the promo scene's ad view,
 * calling onBannerFailed if there is no promo scene. It also loads a Yandex banner when flagged.
 */
package com.privanex.schoolbell;

final class GameCallbacks extends E2.z {

	GameCallbacks(final MainActivity activity) {
		super();
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public final void s() {
		activity.adShowing = true;
		MainActivity.updateAdViews(activity);
	}

	@Override
	public final void n(final n0.j_2 state) {
		activity.adShowing = false;
		MainActivity.updateAdViews(activity);
		activity.loadUnityBanner();
		if (activity.promoScene != null) {
			activity.promoScene.adView.load();
		} else {
			activity.onBannerFailed();
		}
		if (activity.loadYandexWhenAdMobFailed) {
			activity.loadYandexBanner();
		}
	}

}
