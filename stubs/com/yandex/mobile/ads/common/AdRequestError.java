// Stand-in for Yandex Mobile Ads' AdRequestError: why a load failed.
package com.yandex.mobile.ads.common;

public class AdRequestError {
	public final String description;

	public AdRequestError(final String description) {
		this.description = description;
	}
}
