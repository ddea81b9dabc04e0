// Stand-in for Yandex Mobile Ads' MobileAds: initialisation and the load-failure test hook.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
	private static boolean failNext;

	private MobileAds() {
	}

	public static void initialize(final Context context, final InitializationListener listener) {
		post(listener::onInitializationCompleted);
	}

	/** Test hook: the next Yandex load (interstitial, rewarded or banner) fails. */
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
