/*
 * Runnable for the UI thread that sets the cooldown, builds an alert dialog with a text view and
 * two buttons, pauses the game, marks the current scene as the dialog and shows it.
 */
package com.privanex.schoolbell;

import android.app.AlertDialog;
import android.widget.TextView;

final class ShowExitDialogTask
        implements Runnable {

    ShowExitDialogTask(UiPumpThread parent) {
        _parent = parent;
    }

    final UiPumpThread _parent;

    public void run() {
        final MainActivity activity = _parent.owner.activity;
        // Once shown, the prompt waits two launches, as after the overlay.
        activity.interstitialCooldown = 2;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity);
        alertDialog.setTitle(R.string.rate_dialog_title);
        alertDialog.setIcon(R.drawable.retry);
        TextView view = new TextView(activity);
        view.setText(R.string.rate_dialog_contents);
        alertDialog.setView(view);
        alertDialog.setPositiveButton(R.string.dialog_close_button, new CloseDialogClickListener(activity));
        alertDialog.setNegativeButton(R.string.ok_button, new ConfirmClickListener(activity));
        // Every dismissal, by either button or otherwise, runs StartSceneDismissListener.
        alertDialog.setOnDismissListener(new StartSceneDismissListener(activity));
        // Pausing and renaming the scene happen before show, so state matches the dialog once it
        // is up.
        activity.pauseGame();
        activity.currentSceneName = "alertDialogScene";
        alertDialog.show();
    }
}
