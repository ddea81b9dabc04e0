/*
 * Sprite stretched to an explicit width and height that turns on GL dithering each time it is
 * drawn. It keeps references to a TargetSprite and a LevelScene but does not use them itself.
 */
package com.privanex.schoolbell;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredSprite extends Sprite {
	final TargetSprite parent;
	final LevelScene owner;
	
	DitheredSprite(final TargetSprite target, final float x, final float y, final float width,
			final float height, final TextureRegion region, final VertexBufferObjectManager vbo, final LevelScene scene) {
		super(x, y, width, height, region, vbo);
		parent = target;
		owner = scene;
	}
	
	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		// Dither is switched on after the base setup, and nothing in this class switches it off
		// afterwards.
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
