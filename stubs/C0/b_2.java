// Stand-in for AdMob's RewardedAd (Google Mobile Ads SDK, obfuscated C0.b_2).
package C0;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

public class b_2 {
	private D2.l_2 callback;

	public static void load(final Context context, final String adUnitId, final c_2 loadCallback) {
		if (MobileAds.loadFails()) {
			MobileAds.post(() -> loadCallback.T(new n0.j_2(3, "No fill for " + adUnitId)));
		} else {
			final b_2 ad = new b_2();
			MobileAds.post(() -> loadCallback.W(ad));
		}
	}

	public void c(final D2.l_2 fullScreenCallback) {
		callback = fullScreenCallback;
	}

	/** Reports shown, the reward earned, then dismissed. */
	public void d(final Activity activity, final n0.l_2 rewardListener) {
		final D2.l_2 cb = callback;
		MobileAds.post(() -> {
			if (cb != null) {
				cb.X();
			}
			rewardListener.d();
			if (cb != null) {
				cb.S();
			}
		});
	}
}
