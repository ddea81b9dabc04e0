package com.privanex.schoolbell;

import android.content.DialogInterface;

/**
 * Dialog click handler that marks the choice as made before handing the click on.
 */
final class ConfirmClickListener implements DialogInterface.OnClickListener {

	final MainActivity activity;

	ConfirmClickListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		// The flag is set first so applyConsentState already saves the choice.
		activity.choiceMade = true;
		activity.applyConsentState();
		activity.openRatePage();
	}

}
