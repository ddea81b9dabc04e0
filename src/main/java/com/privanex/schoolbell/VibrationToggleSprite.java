/*
 * Toggle sprite for the activity's vibration setting: each press flips the flag, tints itself grey
 * when off and white when on, and refreshes the activity's vibration icon.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class VibrationToggleSprite
        extends Sprite {

    VibrationToggleSprite(GameScene ctx, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
            // Fixed at x 80, 60 by 60; only y comes from the caller.
            super(80f, pY, 60f, 60f, pTextureRegion, pVertexBufferObjectManager);
            scene = ctx;
    }

    final GameScene scene;

    @Override
    public boolean onAreaTouched(TouchEvent sceneTouchEvent, float touchAreaLocalX, float touchAreaLocalY) {
        if (sceneTouchEvent.isActionDown()) {
            if (scene.activity.vibrationEnabled) {
                scene.activity.vibrationEnabled = false;
                try {
                    // Turning off also stops any vibration under way; errors from the vibrator are
                    // ignored.
                    scene.activity.vibrator.cancel();
                } catch (Exception ignore) {}
                this.setColor(0.5f, 0.5f, 0.5f);
            } else {
                scene.activity.vibrationEnabled = true;
                this.setColor(1f, 1f, 1f);
                // Turning on while the scene is vibrating restarts the pattern; repeat index 0
                // loops it from the start until cancelled.
                if (scene.vibrating) {
                    try {
                        scene.activity.vibrator.vibrate(scene.vibratePattern, 0);
                    } catch (Exception ignore) {}
                }
            }
            scene.activity.refreshVibrationIcon();
        }
        return true;
    }
}
