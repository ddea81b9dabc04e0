/*
 * Opens gfx/body4.png as an asset stream and listens to a Unity banner view. A loaded banner is
 * reported to the activity, and then the ad views are refreshed. A failed load triggers a Yandex
 * banner load.
 */
package com.privanex.schoolbell;

import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

final class BannerAdListener implements IInputStreamOpener, BannerView.IListener {

	public BannerAdListener(final MainActivity activity) {
		this.activity = activity;
	}

	final MainActivity activity;

	@Override
	public final InputStream open() throws IOException {
		return activity.getAssets().open("gfx/body4.png");
	}

	@Override
	public final void onBannerLoaded(final BannerView bannerView) {
		activity.onUnityBannerLoaded();
		MainActivity.updateAdViews(activity);
	}

	@Override
	public final void onBannerFailedToLoad(final BannerView bannerView,
			final BannerErrorInfo errorInfo) {
		// A banner that fails to load falls back to a Yandex banner.
		activity.loadYandexBanner();
	}

	@Override
	public final void onBannerClick(final BannerView bannerView) {

	}

	@Override
	public final void onBannerLeftApplication(final BannerView bannerView) {

	}

	@Override
	public final void onBannerShown(final BannerView bannerView) {

	}

}
