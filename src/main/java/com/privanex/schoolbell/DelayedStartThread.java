/*
 * Background thread that waits 800 ms, calls showInterstitialAd, and after 2800 ms more starts the
 * in-game scene if the loading scene is still current.
 */
package com.privanex.schoolbell;

final class DelayedStartThread extends Thread {
	final MainActivity activity;
	final long startTimeMillis;
	
	DelayedStartThread(final MainActivity host, final long startTimeMS) {
		activity = host;
		startTimeMillis = startTimeMS;
	}
	
	public final void run() {
		try {
			Thread.sleep(800);
			activity.showInterstitialAd();
			// adShownTime gets the time passed to the constructor, not the moment of this call.
			activity.adShownTime = startTimeMillis;
			Thread.sleep(2800);
			if (activity.currentSceneName.equals("loadingInGameScene")) {
				if ((activity.mEngine != null)) {
					activity.startInGameScene();
				}
			}
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}
