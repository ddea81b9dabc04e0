/*
 * Game-scene sprite with a caller-given position and size that enables GL dithering on every draw.
 */
package com.privanex.schoolbell;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSprite2 extends Sprite {
    final GameScene owner;

    DitheredSprite2(GameScene scene, float x, float y, float width, float height, TextureRegion region, VertexBufferObjectManager manager) {
        super(x, y, width, height, region, manager);
        this.owner = scene;
    }

    @Override
    protected final void preDraw(GLState state, Camera camera) {
        // The base setup runs first, then dithering is turned on; this sprite never turns it off.
        super.preDraw(state, camera);
        state.enableDither();
    }
}
