/*
 * Runnable that chooses its action by type. Type 0 treats target as the MainActivity: each of
 * firstView, secondView and bannerView is hidden if present, and then the root layout is asked to
 * lay out again. Any other type expects a DialogRefreshThread and shows a new PolicyDialog for its
 * activity.
 */
package com.privanex.schoolbell;

import android.view.View;

final class ViewUpdateTask implements Runnable {

	final Object target;

	public ViewUpdateTask(final Object target, final int type) {
		this.type = type;
		this.target = target;
	}

	public final int type;

	@Override
	public final void run() {
		switch (type) {
			case 0:
				MainActivity activity = (MainActivity) target;
				if (activity.firstView != null) {
					// INVISIBLE keeps the view's layout space, unlike GONE.
					activity.firstView.setVisibility(View.INVISIBLE);
				}
				if (activity.secondView != null) {
					activity.secondView.setVisibility(View.INVISIBLE);
				}
				if (activity.bannerView != null) {
					activity.bannerView.setVisibility(View.INVISIBLE);
				}
				if (activity.rootLayout != null) {
					activity.rootLayout.requestLayout();
				}
				break;
			default:
				new PolicyDialog(((DialogRefreshThread) target).listener.holder.activity).show();
				break;
		}
	}
}
