// Stand-in for AdMob's OnInitializationCompleteListener (Google Mobile Ads SDK).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
	void onInitializationComplete(InitializationStatus status);
}
