package com.privanex.schoolbell;

final class OverlayRefreshThread extends Thread {
	final LevelScene owner;
	final int code;
	
	OverlayRefreshThread(final LevelScene parent, final int runcode) {
		owner = parent;
		code = runcode;
	}
	
	public final void run() {
		try {
			// The overlay work is posted to the UI thread; the run code is not used here.
			owner.activity.runOnUiThread(new AdShowRunnable(this, 1));
			Thread.sleep(10);
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}
