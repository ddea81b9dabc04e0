/*
 * Game-scene sprite with a fixed width and caller-chosen height that enables GL dithering on every
 * draw.
 */
package com.privanex.schoolbell;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class FixedWidthDitheredSprite extends Sprite {
    final GameScene owner;

    FixedWidthDitheredSprite(GameScene scene, float x, float y, float height, ITextureRegion region, VertexBufferObjectManager manager) {
        // Width is always 360 whatever the region's size, so only the height varies; a height of
        // 80 gives a 360 by 80 sprite.
        super(x, y, 360.0F, height, region, manager);
        this.owner = scene;
    }

    @Override
    protected final void preDraw(GLState state, Camera camera) {
        // Dithering is enabled after the base setup and left on afterwards.
        super.preDraw(state, camera);
        state.enableDither();
    }
}
