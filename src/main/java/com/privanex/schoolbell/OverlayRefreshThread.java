package com.privanex.schoolbell;

final class OverlayRefreshThread extends Thread {
	final LevelScene owner;
	final int tileIndex;
	
	OverlayRefreshThread(final LevelScene parent, final int tileIndex) {
		owner = parent;
		this.tileIndex = tileIndex;
	}
	
	public final void run() {
		try {
			// The tile update is posted to the UI thread, which reads the tile index.
			owner.activity.runOnUiThread(new AdShowRunnable(this, 1));
			Thread.sleep(10);
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}
