// Stand-in for AdMob's InterstitialAd (Google Mobile Ads SDK, obfuscated v0.a_2).
package v0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Load outcome follows MobileAds.loadFails(); show() just posts callback X, then S.
 */
public class a_2 {
	private D2.l_2 callback;

	public static void load(final Context context, final String adUnitId, final p0.a_2 loadCallback) {
		if (MobileAds.loadFails()) {
			MobileAds.post(() -> loadCallback.T(new n0.j_2(3, "No fill for " + adUnitId)));
		} else {
			final a_2 ad = new a_2();
			MobileAds.post(() -> loadCallback.W(ad));
		}
	}

	public void c(final D2.l_2 fullScreenCallback) {
		callback = fullScreenCallback;
	}

	/** Reports shown, then dismissed. */
	public void show(final Activity activity) {
		final D2.l_2 cb = callback;
		MobileAds.post(() -> {
			if (cb != null) {
				cb.X();
				cb.S();
			}
		});
	}
}
