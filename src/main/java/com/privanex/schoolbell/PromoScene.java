/*
 * Loading scene with a promo panel at z 20, above the bar's sprites at 10 and 11. AdCallbacks
 * handles the panel's events.
 */
package com.privanex.schoolbell;

public final class PromoScene extends LoadingScene {
    promo.PromoPanel adView;
    final MainActivity activity;

    public PromoScene(MainActivity mainActivity) {
        super(mainActivity);
        this.activity = mainActivity;
        this.adView = new promo.PromoPanel(mainActivity, mainActivity.mainFont, mainActivity.blankRegion, this, new AdCallbacks(this));
        this.attachChild(this.adView);
        this.adView.setZIndex(20);
        this.sortChildren();
    }

    public final boolean isAdReady() {
        return this.adView.isDone();
    }

    public final void animateProgress() {
        this.progressFill.unregisterEntityModifier(this.fillScale);
        // Shrinks the white fill's width from 0.7778 to 0 over 2.8 s while its height scale stays
        // at 1. Because it scales toward its right edge, the coloured track shows from the left
        // like a filling bar.
        this.fillScale.reset(2.8f, 0.7777778f, 0f, 1f, 1f);
        this.progressFill.registerEntityModifier(this.fillScale);
    }
}
