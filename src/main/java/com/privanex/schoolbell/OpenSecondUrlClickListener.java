/*
 * Opens the about_url string resource with an ACTION_VIEW intent. Every exception, including a
 * missing handler for the link, is swallowed, and the click then has no effect.
 */
package com.privanex.schoolbell;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Open info page 2 listener
 *
 */
final class OpenSecondUrlClickListener implements android.view.View.OnClickListener {
	final DialogHolder holder;
	
	OpenSecondUrlClickListener(final DialogHolder diag) {
		holder = diag;
	}
	
	/**
	 * On info page 2 button click
	 */
	@Override
	public final void onClick(final View v) {
		try {
			final String browserUrl = holder.activity.getResources().getString(R.string.about_url);
			final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
			holder.activity.startActivity(browserIntent);
		} catch(final Exception e) {
		}
	}
}
