/*
 * Button listener with an empty onClick; the AlertDialog still closes on the press, so its dismiss
 * listener handles what follows.
 */
package com.privanex.schoolbell;

import android.content.DialogInterface;

final class DialogButtonListener implements DialogInterface.OnClickListener {
	final Object target;

	public DialogButtonListener(Object target, int r) {
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	
	}
}
