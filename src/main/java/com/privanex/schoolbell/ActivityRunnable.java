/*
 * Wraps MainActivity.processPendingAction for one activity as a Runnable, so the call can be
 * posted or run on another thread.
 */
package com.privanex.schoolbell;

final class ActivityRunnable implements Runnable {
    final MainActivity activity;

    ActivityRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        MainActivity.processPendingAction(activity);
    }
}
