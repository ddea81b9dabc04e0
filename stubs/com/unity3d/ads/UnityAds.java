// Stand-in for Unity Ads (UnityAds): initialise, load and show, with a load-failure test hook.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UnityAds {
	public enum UnityAdsInitializationError { INTERNAL_ERROR }

	public enum UnityAdsLoadError { NO_FILL }

	public enum UnityAdsShowError { NOT_READY }

	public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

	private static boolean initialized;
	private static boolean failNext;

	private UnityAds() {
	}

	/**
	 * Ignores the game id and test mode and always reports success, while Unity Ads can report an
	 * initialization failure.
	 */
	public static void initialize(final Context context, final String gameId, final boolean testMode,
			final IUnityAdsInitializationListener listener) {
		post(() -> {
			initialized = true;
			listener.onInitializationComplete();
		});
	}

	public static boolean isInitialized() {
		return initialized;
	}

	public static void load(final String placementId, final IUnityAdsLoadListener listener) {
		if (loadFails()) {
			post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill"));
		} else {
			post(() -> listener.onUnityAdsAdLoaded(placementId));
		}
	}

	/** Reports the show started, then completed (watched to the end, the reward). */
	public static void show(final Activity activity, final String placementId, final UnityAdsShowOptions options,
			final IUnityAdsShowListener listener) {
		// Completes even for a placement that was never loaded, where Unity Ads reports a show
		// failure instead.
		post(() -> {
			listener.onUnityAdsShowStart(placementId);
			listener.onUnityAdsShowComplete(placementId, UnityAdsShowCompletionState.COMPLETED);
		});
	}

	/** Test hook: the next load (ad or banner) fails. */
	public static void failNextLoad() {
		failNext = true;
	}

	/** Whether this load fails; a failure asked for is used up. */
	public static boolean loadFails() {
		final boolean fails = failNext;
		failNext = false;
		return fails;
	}

	public static void post(final Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}
}
