/*
 * Sets the holder's dialogDismissed flag before dismissing its dialog, then starts a
 * DelayedUiThread2 with argument 1.
 */
package com.privanex.schoolbell;

import android.view.View;

final class DismissClickListener implements View.OnClickListener {
    final DialogHolder holder;

    DismissClickListener(DialogHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        holder.dialogDismissed = true;
        holder.dialog.dismiss();
        new DelayedUiThread2(this, 1).start();
    }
}
