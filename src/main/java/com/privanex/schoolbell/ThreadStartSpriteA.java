/*
 * Fixed 50 by 50 menu sprite that, on each press, starts a DelayedUiThread2 in mode 0, which posts
 * DialogRunnable mode 0 to the activity's UI thread.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ThreadStartSpriteA extends Sprite {
    final MainMenuScene owner;

    ThreadStartSpriteA(MainMenuScene menuScene, float pX, float pY, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        // Width and height are always 50, whatever the size of the texture region.
        super(pX, pY, 50f, 50f, pTextureRegion, pVertexBufferObjectManager);
        this.owner = menuScene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            // A new thread starts on every press, so quick repeated taps each post their own
            // runnable; the sprite keeps no state that limits this.
            new DelayedUiThread2(this, 0).start();
        }
        return true; //True if this area of SRS absorbs the given touch event.
    }
}
