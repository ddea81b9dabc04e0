// Stand-in for AdMob's MobileAds (Google Mobile Ads SDK): initialisation and the load-failure test hook.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
	private static boolean failNext;

	private MobileAds() {
	}

	public static void initialize(final Context context, final OnInitializationCompleteListener listener) {
		post(() -> listener.onInitializationComplete(new InitializationStatus()));
	}

	/** Test hook: the next AdMob load (interstitial, rewarded or banner) fails. */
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
