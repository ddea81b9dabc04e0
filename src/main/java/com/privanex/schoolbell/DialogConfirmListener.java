/*
 * Confirm-button handler for a PolicyDialog: sets the activity's consent status to 2, applies it,
 * shows a resource string as a message and dismisses the dialog.
 */
package com.privanex.schoolbell;

import android.view.View;

final class DialogConfirmListener implements View.OnClickListener {

	DialogConfirmListener(PolicyDialog holder) {
		this.holder = holder;
	}
	
	@Override
	public final void onClick(View v) {

		// onEulaFirstAccepted runs only when the previous status was 0; any other status just
		// becomes 2.
		if (holder.activity.consentStatus == 0) {
			holder.activity.consentStatus = 2;
			holder.activity.onEulaFirstAccepted();
		}
		else {
			holder.activity.consentStatus = 2;
		}
		
		holder.activity.applyConsentState();
		
		holder.activity.showMessage(holder.activity.getResources().getString(
				R.string.title_more_games));
		
		holder.dialog.dismiss();
		
	}

	// Allow access to main engine functions
	final PolicyDialog holder;
	
}
