/*
 * Handles the policy dialog's accept button. It sets eulaState to 1 in every case, and calls
 * onEulaFirstAccepted only when the state was 0 before the click. It then saves settings and logs
 * the acceptance.
 */
package com.privanex.schoolbell;

import android.content.DialogInterface;

final class AcceptClickListener implements DialogInterface.OnClickListener {
    final PolicyDialog holder;

    AcceptClickListener(PolicyDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (holder.activity.eulaState == 0) {
            holder.activity.eulaState = 1;
            holder.activity.onEulaFirstAccepted();
        } else {
            holder.activity.eulaState = 1;
        }

        holder.activity.saveSettings();
        holder.activity.logEvent("I accept");
    }
}
