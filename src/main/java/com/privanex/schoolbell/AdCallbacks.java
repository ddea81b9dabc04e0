/*
 * Listener for the promo panel owned by a PromoScene. The event and error callbacks both report
 * the name and value through trackClick and a debug log. The close and dismiss callbacks move the
 * app on, either by dispatching work or by showing the game scene.
 */
package com.privanex.schoolbell;

import android.util.Log;

final class AdCallbacks implements promo.PromoListener {
    final PromoScene scene;

    AdCallbacks(PromoScene scene) {
        this.scene = scene;
    }

    @Override
    public final void onAdClosed() {
        // The current scene name decides what closing does. On the promo scene, a DispatchThread
        // is started with argument 1. On any other scene, the panel itself is closed.
        if (this.scene.activity.currentSceneName.equals("promoScene")) {
            new DispatchThread(this.scene, 1).start();
            return;
        }
        this.scene.adView.close();
    }

    @Override
    public final void onAdEvent(String name, String value) {
        this.scene.activity.trackClick(name, value);
        String message = name.concat(value);
        Log.d("MYLOG", message);
    }

    @Override
    public final void onAdError(String name, String value) {
        this.scene.activity.trackClick(name, value);
        String message = name.concat(value);
        Log.d("MYLOG", message);
    }

    @Override
    public final void onAdDismissed() {
        this.scene.activity.showGameScene();
    }
}
