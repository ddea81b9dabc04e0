/*
 * "PLAY" menu label that switches the game to the options scene on touch down.
 */
package com.privanex.schoolbell;

import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

final class PlayButton extends ScalableAlignedText {
    final MainMenuScene owner;

    PlayButton(MainMenuScene scene, float x, Font font) {
        super(scene.activity, x, 350.0F, "PLAY", font);
        this.owner = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        super.onAreaTouched(event, touchX, touchY);
        if (event.isActionDown()) {
            // The scene name is set before applyScene and refreshScene so that both act on the
            // options scene; the touch is consumed in every case.
            this.owner.activity.currentSceneName = "optionsScene";
            this.owner.activity.applyScene();
            this.owner.activity.refreshScene();
        }

        return true;
    }
}
