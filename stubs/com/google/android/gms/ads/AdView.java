// Stand-in for AdMob's banner AdView (Google Mobile Ads SDK): a plain view that reports its load.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	private String adUnitId;
	private E2.z listener;

	public AdView(final Context context) {
		super(context);
	}

	public void setAdUnitId(final String id) {
		adUnitId = id;
	}

	public void setAdListener(final E2.z adListener) {
		listener = adListener;
	}

	/** Reports loaded (s) or, when a test asked for it, failed to load (n). */
	public void loadAd() {
		final E2.z l = listener;
		if (MobileAds.loadFails()) {
			MobileAds.post(() -> l.n(new n0.j_2(3, "No fill for " + adUnitId)));
		} else {
			MobileAds.post(l::s);
		}
	}

	public void destroy() {
		listener = null;
	}
}
