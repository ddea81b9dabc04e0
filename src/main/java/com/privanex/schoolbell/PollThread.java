/*
 * Background thread that posts a PollTask to the UI thread through the panel's activity, then
 * sleeps 10 ms before ending.
 */
package com.privanex.schoolbell;

final class PollThread extends Thread {

	PollThread(final MenuPanelSprite owner) {
		this.owner = owner;
	}

	final MenuPanelSprite owner;

	@Override
	public final void run() {
		try {
			owner.scene.activity.runOnUiThread(new PollTask(this));
			Thread.sleep(10L);
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}
