/*
 * Main-menu sprite that, when pressed, calls openApp(5) on the menu's activity and records the
 * returned mode as a click event.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Direct button using activity.openApp(5); a click is reported only when that returns -3 or higher.
 */
final class DirectButtonSpriteF extends Sprite {
    final MainMenuScene owner;

    DirectButtonSpriteF(MainMenuScene mainMenuScene, TextureRegion p_region, VertexBufferObjectManager p_VBOM) {
        super(0.0f, 0.0f, p_region, p_VBOM);
        this.owner = mainMenuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // Sprite's own handler runs first but its result is dropped; the method returns true, so
        // every touch action is consumed.
        super.onAreaTouched(pSceneTouchEvent, pTouchAreaLocalX, pTouchAreaLocalY);
        // Only the press acts, so a single tap triggers once.
        if (pSceneTouchEvent.isActionDown()) {
            int mode = owner.activity.openApp(5);
            if (mode >= -3) {
                // For example, a return of 1 logs direct_button_clicked with directButtonMode_=_1.
                String s = "directButtonMode_=_" + Integer.toString(mode);
                this.owner.activity.trackClick("direct_button_clicked", s);
            }
        }
        return true;
    }
}
