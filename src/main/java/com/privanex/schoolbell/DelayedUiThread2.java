/*
 * Background thread that posts a DialogRunnable to the UI thread and then sleeps briefly; mode
 * picks the owner type used to reach the activity and the mode given to DialogRunnable.
 */
package com.privanex.schoolbell;

final class DelayedUiThread2 extends Thread {
    public final int mode;
    final Object target;

    public DelayedUiThread2(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {

        // Mode 0 needs target to be a ThreadStartSpriteA and sleeps 300 ms after posting; any
        // other mode needs a DismissClickListener and sleeps 10 ms. A target of the wrong type
        // throws ClassCastException, which the catch does not handle.
        switch (mode) {
            case 0:
                try {
                    ThreadStartSpriteA spriteA = (ThreadStartSpriteA) target;

                    spriteA.owner.activity.runOnUiThread(new DialogRunnable(this, 0));
                    Thread.sleep(300);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {
                    DismissClickListener listener = (DismissClickListener) target;

                    listener.holder.activity.runOnUiThread(new DialogRunnable(this, 1));
                    Thread.sleep(10);

                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
