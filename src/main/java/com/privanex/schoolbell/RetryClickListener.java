/*
 * Dialog click handler that changes a consent field on MainActivity and confirms with the
 * s_consent_saved string. The dialog and the button index are not used.
 */
package com.privanex.schoolbell;

import android.content.DialogInterface;

/**
 * Sets consent status 2 (non-personalized), applies it, then shows a message.
 */
final class RetryClickListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	RetryClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		activity.consentStatus = 2;
		activity.applyConsentState();
		// The text is read from resources, so it follows the device's locale.
		activity.showMessage(activity.getResources().getString(R.string.s_consent_saved));
	}

}
