/*
 * Yandex interstitial event listener that also opens an asset stream. On dismissal it detaches the
 * listener from yandexInterstitial and drops that ad, then starts the in-game scene if the loading
 * scene is current. After that it resets interstitialCounter and informs MainActivity. Shown,
 * failed-to-show, clicked and impression events do nothing.
 */
package com.privanex.schoolbell;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/**
 * Yandex interstitial event listener
 *
 */
final class InterstitialAdListener implements InterstitialAdEventListener, IInputStreamOpener {
	final MainActivity activity;
	
	public InterstitialAdListener(final MainActivity parent) {
		activity = parent;
	}
	
	/**
	 * Lets AndEngine loading code read gfx/fblogo.png from the app assets; an IOException, for
	 * example from a missing file, propagates to the caller.
	 */
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/fblogo.png");
	}
	
	/**
	 * On ad shown
	 */
	@Override
	public final void onAdShown() {
		
	}
	
	/**
	 * On ad closed
	 */
	@Override
	public final void onAdDismissed() {
		if (activity.yandexInterstitial != null) {
			// Clearing the listener before dropping the reference stops this instance from
			// receiving further events from that ad object.
			activity.yandexInterstitial.setAdEventListener(null);
			activity.yandexInterstitial = null;
		}
		if (activity.currentSceneName.equals("loadingInGameScene")) {
			if ((activity.mEngine != null)) {
				activity.startInGameScene();
			}
		}
		activity.interstitialCounter = 0;
		MainActivity.onYandexInterstitialClosed(activity);
	}
	
	/**
	 * On ad failed to show
	 */
	@Override
	public final void onAdFailedToShow(final AdError error) {	
		
	}
	
	/**
	 * On ad clicked
	 */
	@Override
	public final void onAdClicked() {	
		
	}
	
	/**
	 * On ad impression
	 */
	@Override
	public final void onAdImpression(final ImpressionData data) {
		
	}
}
