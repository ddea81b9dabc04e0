/*
 * Menu sprite at the origin with a caller-given width and height that keeps a reference to its
 * scene and adds no behaviour of its own.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class SizedSprite extends Sprite {
    final MainMenuScene owner;
    SizedSprite(MainMenuScene scene, float width, float height, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0F, 0.0F, width, height, region, manager);
        this.owner = scene;
    }
}
