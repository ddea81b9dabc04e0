/*
 * On dismissal of the policy dialog, resumes the game and returns to startScene, unless
 * dialogDismissed was set. PolicyDialog.show sets that flag when eulaState is 0.
 */
package com.privanex.schoolbell;

import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener {
    final PolicyDialog holder;

    DialogDismissListener(PolicyDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (!holder.dialogDismissed) {
            holder.activity.resumeGame();
            holder.activity.currentSceneName = "startScene";
        }
    }
}
