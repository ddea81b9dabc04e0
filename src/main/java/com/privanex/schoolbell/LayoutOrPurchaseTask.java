/*
 * Runnable whose type picks the action. Type 0 asks the activity's root layout to lay out again.
 * Any other type reaches the activity through a PromptRefreshThread and passes it, with a new
 * k0.c_2, to the X0.N_2 call chain.
 */
package com.privanex.schoolbell;

final class LayoutOrPurchaseTask implements Runnable {

	final Object target;

	public LayoutOrPurchaseTask(final Object target, final int type) {
		this.type = type;
		this.target = target;
	}

	public final int type;

	@Override
	public final void run() {
		switch (type) {
			case 0:
				((MainActivity) target).rootLayout.requestLayout();
				break;
			default:
				// target must be a PromptRefreshThread here, and a MainActivity for type 0, or the
				// cast throws ClassCastException.
				final MainActivity activity = ((PromptRefreshThread) target).listener.holder.activity;
				final k0.c_2 listener = new k0.c_2();
				X0.N_2.a(activity).c().e(activity, listener);
				break;
		}
	}
}
