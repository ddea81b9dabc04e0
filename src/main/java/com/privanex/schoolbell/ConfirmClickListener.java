package com.privanex.schoolbell;

import android.content.DialogInterface;

/**
 * Dialog click handler that marks the activity as confirmed before handing the click on.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	ConfirmClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The flag is set first so handleDialogClick already sees the confirmed state.
		activity.choiceMade = true;
		activity.applyConsentState();
		activity.openRatePage();
	}

}
