/*
 * Resumes the game and restores startScene when a dialog closes. The kind decides the owner's
 * type: 0 means a MainActivity, and anything else means a DialogHolder.
 */
package com.privanex.schoolbell;

import android.content.DialogInterface;

final class DismissHandler implements DialogInterface.OnDismissListener {
	final Object owner;
	public final int kind;
	
	public DismissHandler(Object owner, int variant) {
		this.kind = variant;
		this.owner = owner;
	}
	
	@Override
	public final void onDismiss(DialogInterface dialog) {
		switch (kind) {
		case 0:
			((MainActivity) owner).resumeGame();
			((MainActivity) owner).currentSceneName = "startScene";
			break;
		default:
			DialogHolder holder = (DialogHolder) owner;
            // When the holder's dialogDismissed flag is set, the resume is skipped and the game
            // stays paused.
            if (!holder.dialogDismissed) {
            	final MainActivity activity = holder.activity;
            	activity.resumeGame();
            	activity.currentSceneName = "startScene";
            }
            break;
		}
	}
}
