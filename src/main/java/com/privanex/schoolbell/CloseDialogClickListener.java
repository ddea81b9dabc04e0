/*
 * Dialog button handler that saves the host activity's settings whichever button was pressed.
 */
package com.privanex.schoolbell;

import android.content.DialogInterface;

final class CloseDialogClickListener implements android.content.DialogInterface.OnClickListener {
	final MainActivity activity;
	
	CloseDialogClickListener(final MainActivity host) {
		activity = host;
	}
	
	@Override
	public final void onClick(final DialogInterface dialog, final int which) {
		activity.saveSettings();
	}
}
