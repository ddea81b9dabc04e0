/*
 * Waits one millisecond off the UI thread, then posts StartupRunnable kind 1, which casts its
 * source back to this class to reach activity.
 */
package com.privanex.schoolbell;

final class DelayedUiThread extends Thread {
	final MainActivity activity;
	
	DelayedUiThread(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void run() {
		try {
			Thread.sleep(1);
			this.activity.runOnUiThread(new StartupRunnable(this, 1));
		}
		catch (InterruptedException exc) {
			exc.printStackTrace();
		}
	}
}
