/*
 * Marks the holder's dialog as dismissed by its button, closes it, then starts a
 * DialogRefreshThread that posts a view update.
 */
package com.privanex.schoolbell;

final class DialogDismissListener2 implements android.view.View.OnClickListener {
	final DialogHolder holder;
	
	DialogDismissListener2(final DialogHolder dialogholder) {
		holder = dialogholder;
	}
	
	public final void onClick(final android.view.View v) {
		holder.dialogDismissed = true;
		holder.dialog.dismiss();
		new DialogRefreshThread(this).start();
	}
}
