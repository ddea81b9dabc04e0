/*
 * Polls the activity's startup flags off the UI thread, then posts a check task that decides how
 * startup proceeds.
 */
package com.privanex.schoolbell;

final class StartupWaitThread extends Thread {
    final SplashLogoCallback host;

    StartupWaitThread(SplashLogoCallback host) {
        super();
        this.host = host;
    }

    @Override
    public final void run() {
        // waits up to about 3 seconds for one of the startup flags
        for(int attempt = 0; attempt < 30 && !this.host.activity.startupReady && !this.host.activity.startupFailed && !this.host.activity.startupCancelled; ++attempt) {
            try {
                // Thirty sleeps of 100 ms cap the wait at about 3 s, and any flag that gets set
                // ends the loop early.
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                // If the thread is interrupted, it ends with this exception and the check task is
                // never posted.
                throw new RuntimeException(e);
            }
        }

        // Posted both when a flag was set and when the thirty attempts ran out.
        this.host.activity.runOnUiThread(new StartupCheckTask(this));
    }
}
