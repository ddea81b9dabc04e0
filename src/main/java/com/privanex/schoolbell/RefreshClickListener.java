package com.privanex.schoolbell;

import android.view.View;

/**
 * Refresh click listener of the dialog
 *
 */
final class RefreshClickListener implements android.view.View.OnClickListener {
	final DialogHolder holder;
	
	RefreshClickListener(final DialogHolder dialogholder) {
		holder = dialogholder;
	}
	
	/**
	 * On click
	 */
	@Override
	public final void onClick(final View v) {
		// The work runs on a helper thread that hands it to the UI thread.
		new PromptRefreshThread(this).start();
	}
}
