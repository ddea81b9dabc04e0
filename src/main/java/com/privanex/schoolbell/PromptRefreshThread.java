/*
 * From a background thread started by RefreshClickListener, posts a mode-1 LayoutOrPurchaseTask to
 * the dialog host's UI thread.
 */
package com.privanex.schoolbell;

final class PromptRefreshThread extends Thread {
	final RefreshClickListener listener;
	
	PromptRefreshThread(final RefreshClickListener l) {
		listener = l;
	}
	
	@Override
	public final void run() {
		try {
			listener.holder.activity.runOnUiThread(
					new LayoutOrPurchaseTask(this, 1));
			Thread.sleep(10);
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}
