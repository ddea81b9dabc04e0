/*
 * Runnable that sets the activity's bannerView to VISIBLE; Android requires such View changes to
 * run on the UI thread.
 */
package com.privanex.schoolbell;

import android.view.View;

final class ShowPauseViewTask implements Runnable {

	final MainActivity activity;

	ShowPauseViewTask(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		// bannerView is not checked for null.
		activity.bannerView.setVisibility(View.VISIBLE);
	}

}
