/*
 * Runnable that sets the activity's secondView to VISIBLE; it needs secondView to exist and must
 * run on the UI thread.
 */
package com.privanex.schoolbell;

import android.view.View;

final class ShowSecondViewTask implements Runnable {

	final MainActivity activity;

	ShowSecondViewTask(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.secondView.setVisibility(View.VISIBLE);
	}

}
