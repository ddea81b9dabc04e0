/*
 * White screen with a centred LOADING... label and a progress bar built from two blank-region
 * sprites. The bar is a coloured track with a white fill inset over it. The fill scales about its
 * right edge, and fillScale is created idle. PromoScene resets it and registers it to animate the
 * bar.
 */
package com.privanex.schoolbell;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;

public class LoadingScene extends Scene {
    ScalableAlignedText loadingText;
    Sprite progressTrack;
    Sprite progressFill;
    ScaleModifier fillScale;

    public LoadingScene(final MainActivity activity) {
        int screenWidth = MainActivity.CAMERA_WIDTH;
        this.setBackground(new Background(1f, 1f, 1f));
        this.loadingText = new ScalableAlignedText(activity, screenWidth / 2f, 350f, "LOADING...", activity.mainFont);
        this.loadingText.setAlignedText(1, "LOADING...");
        // The label and the track share one colour, built from the hex components 31, e1 and 84.
        this.loadingText.setColor(MainActivity.hexToColor("31"), MainActivity.hexToColor("e1"), MainActivity.hexToColor("84"));
        this.attachChild(this.loadingText);
        this.loadingText.setZIndex(10);
        // The track is as wide as the label, centred under it, starts 20 units below its bottom
        // edge and is 30 units tall.
        this.progressTrack = new Sprite(screenWidth / 2f - this.loadingText.getWidth() / 2f, this.loadingText.getY() + this.loadingText.getHeight() + 20f, this.loadingText.getWidth(), 30f, activity.blankRegion, activity.vertexBufferObjectManager);
        this.progressTrack.setColor(MainActivity.hexToColor("31"), MainActivity.hexToColor("e1"), MainActivity.hexToColor("84"));
        this.attachChild(this.progressTrack);
        this.progressTrack.setZIndex(10);
        // The fill is inset 5 units on every side of the track. For a label 200 wide, the track is
        // 200 by 30 and the fill is 190 by 20.
        this.progressFill = new Sprite(screenWidth / 2f - this.loadingText.getWidth() / 2f + 5f, this.loadingText.getY() + this.loadingText.getHeight() + 20f + 5f, this.loadingText.getWidth() - 10f, 20f, activity.blankRegion, activity.vertexBufferObjectManager);
        this.progressFill.setColor(1f, 1f, 1f);
        this.attachChild(this.progressFill);
        this.progressFill.setZIndex(11);
        // With the scale centre at (width, 0), shrinking scaleX keeps the fill's right edge fixed.
        this.progressFill.setScaleCenter(this.progressFill.getWidth(), 0f);
        // Zero duration, and attached to no entity until a subclass resets and registers it.
        this.fillScale = new ScaleModifier(0f, 0f, 0f);
        this.sortChildren();
    }
}
