// Stand-in for Unity Ads' BannerView: a plain view that reports its load.
package com.unity3d.services.banners;

import android.app.Activity;
import android.view.View;

import com.unity3d.ads.UnityAds;

public class BannerView extends View {
	public interface IListener {
		void onBannerLoaded(BannerView bannerView);

		void onBannerShown(BannerView bannerView);

		void onBannerClick(BannerView bannerView);

		void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo);

		void onBannerLeftApplication(BannerView bannerView);
	}

	private final String placementId;
	private IListener listener;

	public BannerView(final Activity activity, final String placementId) {
		super(activity);
		this.placementId = placementId;
	}

	public void setListener(final IListener bannerListener) {
		listener = bannerListener;
	}

	/**
	 * Unlike the SDK, load fetches no banner; it only posts loaded or a no-fill failure from
	 * UnityAds.loadFails().
	 */
	public void load() {
		final IListener l = listener;
		if (UnityAds.loadFails()) {
			UnityAds.post(() -> l.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for " + placementId)));
		} else {
			UnityAds.post(() -> l.onBannerLoaded(this));
		}
	}

	public void destroy() {
		listener = null;
	}
}
