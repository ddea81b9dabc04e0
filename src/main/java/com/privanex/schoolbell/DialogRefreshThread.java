/*
 * From a background thread, posts a mode-1 ViewUpdateTask to the host activity's UI thread,
 * reaching the activity through listener.holder.
 */
package com.privanex.schoolbell;

/**
 * Refresh thread of the dialog
 *
 */
final class DialogRefreshThread extends Thread {
	final DialogDismissListener2 listener;
	
	DialogRefreshThread(DialogDismissListener2 dismisslistener) {
		listener = dismisslistener;
	}
	
	public final void run() {
		try {
			listener.holder.activity.runOnUiThread(
					new ViewUpdateTask(this, 1));
			Thread.sleep(10);
		} catch (final InterruptedException e) {
			e.printStackTrace();
		}
	}
}
