/*
 * Opens the URI from R.string.link_eula in any app that handles ACTION_VIEW. Failures, such as no
 * such app being installed, are swallowed, so the click then simply does nothing.
 */
package com.privanex.schoolbell;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

final class EulaLinkListener implements View.OnClickListener {
    final PolicyDialog holder;

    EulaLinkListener(PolicyDialog holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        try {
            String link = this.holder.activity.getResources().getString(R.string.link_eula);
            holder.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        } catch (Exception ignored) {
        }
    }
}
