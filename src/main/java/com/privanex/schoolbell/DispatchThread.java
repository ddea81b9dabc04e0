/*
 * Background thread that posts an AdDispatchTask with its own mode onto the UI thread. target must
 * be a MainActivity for mode 0 and a PromoScene for any other mode.
 */
package com.privanex.schoolbell;

final class DispatchThread extends Thread {
	public final int mode;
	final Object target;
	
	public DispatchThread(final Object targetObject, final int taskMode) {
		mode = taskMode;
		target = targetObject;
	}
	
	@Override
	public final void run() {
		switch (mode) {
		case 0:
			try {
				((MainActivity) target).runOnUiThread(new AdDispatchTask(this, 0));
				Thread.sleep(10);
			} catch (final InterruptedException e) {
				e.printStackTrace();
			}
			return;
		default: // case 1
			((PromoScene) target).activity.runOnUiThread(new AdDispatchTask(this, 1));
			return;
		}
	}
}
