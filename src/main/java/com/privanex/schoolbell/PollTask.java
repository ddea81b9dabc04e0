/*
 * Runs on the UI thread. It starts a DispatchThread of type 0 only when the activity allows a
 * request and at least requestInterval milliseconds have passed since adClosedTime.
 */
package com.privanex.schoolbell;

final class PollTask implements Runnable {

	final PollThread owner;

	PollTask(final PollThread owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (owner.owner.scene.activity.isRequestAllowed()) {
			if (System.currentTimeMillis() - owner.owner.scene.activity.adClosedTime >= owner.owner.scene.activity.requestInterval) {
				new DispatchThread(owner.owner.scene.activity, 0).start();
			}
		}
	}

}
