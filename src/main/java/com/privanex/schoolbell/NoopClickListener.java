/*
 * Empty button listener; pressing the button still closes the AlertDialog on its own.
 */
package com.privanex.schoolbell;

import android.content.DialogInterface;

final class NoopClickListener implements DialogInterface.OnClickListener {
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		//Do nothing
	}
}
