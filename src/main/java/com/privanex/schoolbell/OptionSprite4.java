/*
 * A menu sprite that keeps the MainMenuScene it was built for; the constructor passes the texture
 * region and buffer manager to Sprite at position (0, 0).
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Fourth option sprite of the main menu row; a plain sprite at the origin that the scene sizes and
 * places.
 */
final class OptionSprite4 extends Sprite {
	final MainMenuScene scene;

	OptionSprite4(MainMenuScene scene, TextureRegion tex, VertexBufferObjectManager mgr) {
		super(0, 0, tex, mgr);
		this.scene = scene;
	}
}
