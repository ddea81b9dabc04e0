/*
 * Background thread that posts ShowExitDialogTask to the activity's UI thread, then sleeps ten
 * milliseconds; an interrupt during the sleep is only logged.
 */
package com.privanex.schoolbell;

final class UiPumpThread
        extends Thread {

    UiPumpThread(SplashLogoCallback splashLogoCallback) {
        owner = splashLogoCallback;
    }

    final SplashLogoCallback owner;

    @Override
    public void run() {
        try {
            owner.activity.runOnUiThread(new ShowExitDialogTask(this));
            Thread.sleep(10l);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
}
