/*
 * Runnable that sets the activity's firstView to VISIBLE, which has to happen on the UI thread.
 */
package com.privanex.schoolbell;

import android.view.View;

final class ShowViewTask implements Runnable {

	final MainActivity activity;

	ShowViewTask(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		activity.firstView.setVisibility(View.VISIBLE);
	}

}
