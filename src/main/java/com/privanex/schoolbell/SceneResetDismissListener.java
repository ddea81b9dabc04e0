/*
 * When a dialog is dismissed, resumes the game and sets currentSceneName back to startScene,
 * matching the pause in DialogRunnable kind 0.
 */
package com.privanex.schoolbell;

import android.content.DialogInterface;

final class SceneResetDismissListener implements DialogInterface.OnDismissListener {
	final MainActivity activity;
	
	SceneResetDismissListener(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
    public final void onDismiss(DialogInterface dialog) {
        this.activity.resumeGame();
        this.activity.currentSceneName = "startScene";
    }
}
