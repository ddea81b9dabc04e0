/*
 * Opens the terms_url string resource through an ACTION_VIEW intent. Any exception, such as having
 * no app that can handle the link, is caught and ignored, so the click then does nothing.
 */
package com.privanex.schoolbell;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Open info page 1 listener
 *
 */
final class OpenFirstUrlClickListener implements android.view.View.OnClickListener {
	final DialogHolder holder;
	
	OpenFirstUrlClickListener(final DialogHolder diag) {
		holder = diag;
	}
	
	/**
	 * On info page 1 button click
	 */
	@Override
	public final void onClick(final View v) {
		try {
			final String browserUrl = holder.activity.getResources().getString(R.string.terms_url);
			final Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
			holder.activity.startActivity(browserIntent);
		} catch(final Exception e) {
		}
	}
}
