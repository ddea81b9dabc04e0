/*
 * Polls activity.adsReady and consentReady off the UI thread every 500 ms, at most ten times
 * (about 5 s). It then shows startScene and resumes the game whether or not both flags became
 * true.
 */
package com.privanex.schoolbell;

final class SceneReadyThread extends Thread {
	final MainActivity activity;
	
	SceneReadyThread(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		boolean ready = false;
		try {
			Thread.sleep(10L);
			for (int i = 0; i < 10 && !ready; ++i) {
				Thread.sleep(500L);
				ready = this.activity.adsReady && this.activity.consentReady;
			}
		}
		catch (InterruptedException exc) {
			exc.printStackTrace();
			// An interrupt ends the thread without switching scenes.
			return;
		}
		if (this.activity.mEngine != null) {
			this.activity.mEngine.setScene(this.activity.startScene);
			this.activity.currentSceneName = "startScene";
			this.activity.resumeGame();
		}
	}
}
