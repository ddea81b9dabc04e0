package com.privanex.schoolbell;

import android.app.AlertDialog;

/**
 * In-app dialog holder
 *
 */
public final class DialogHolder {
	/**
	 * Pointer to the host activity
	 */
	final MainActivity activity;
	/**
	 * Dialog, null until created
	 */
	AlertDialog dialog;
	/**
	 * Set when the dialog is dismissed by its button
	 */
	boolean dialogDismissed;
	
	/**
	 * Constructs dialog holder pointing to the host
	 * @param host Host activity pointer
	 */
	public DialogHolder(final MainActivity host) {
		activity = host;
		// The dialog stays null until it is created, and it has not been dismissed yet.
		dialog = null;
		dialogDismissed = false;
	}
}
