package com.privanex.schoolbell;

import android.content.DialogInterface;

/**
 * When the dialog closes the start scene is shown and recorded as the current scene.
 */
final class StartSceneDismissListener implements DialogInterface.OnDismissListener {

	final MainActivity activity;

	StartSceneDismissListener(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onDismiss(final DialogInterface dialog) {
		activity.resumeGame();
		activity.currentSceneName = "startScene";
	}

}
