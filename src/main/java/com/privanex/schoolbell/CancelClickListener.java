/*
 * Negative-button handler that does nothing, since AlertDialog closes itself after any button
 * click.
 */
package com.privanex.schoolbell;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
