/*
 * Background thread that pauses briefly and posts work to the UI thread; mode decides both the
 * target's type and which task is posted.
 */
package com.privanex.schoolbell;

final class DelayedUiTask extends Thread {
    public final int mode;
    final Object target;

    public DelayedUiTask(Object target, int mode) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // mode 0: target is a MainActivity; otherwise target is a PlayButtonSprite
        switch(this.mode) {
            case 0:
                try {
                    // Mode 0 waits 70 ms first, then posts a StartupRunnable to the activity's UI
                    // thread.
                    Thread.sleep(70L);
                    ((MainActivity)this.target).runOnUiThread(new StartupRunnable(this, 0));
                } catch (InterruptedException e) {
                    // An interrupt during the sleep means the runnable is never posted.
                    e.printStackTrace();
                }
                return;
            // For any other mode, the ConsentDialogTask is posted first, and the 10 ms sleep
            // afterwards only delays this thread's exit.
            default:
                try {
                    ((PlayButtonSprite)this.target).scene.activity.runOnUiThread(new ConsentDialogTask(this));
                    Thread.sleep(10L);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
        }
    }
}
