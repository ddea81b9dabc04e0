/*
 * Runs on the UI thread after the startup wait and chooses the next step.
 */
package com.privanex.schoolbell;

final class StartupCheckTask implements Runnable {
    final StartupWaitThread waiter;

    StartupCheckTask(StartupWaitThread waiter) {
        this.waiter = waiter;
    }

    @Override
    public final void run() {
        // If startup is ready, it continues; otherwise an eulaState of 0 shows the policy dialog,
        // and any other state continues too, after failure, cancellation or timeout.
        if (this.waiter.host.activity.startupReady) {
            this.waiter.host.activity.continueStartup();
        } else if (this.waiter.host.activity.eulaState == 0) {
            (new PolicyDialog(this.waiter.host.activity)).show();
        } else {
            this.waiter.host.activity.continueStartup();
        }
    }
}
