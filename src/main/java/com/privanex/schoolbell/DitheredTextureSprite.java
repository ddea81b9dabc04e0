/*
 * Works like DitheredSprite but accepts any ITextureRegion rather than only a TextureRegion. Sized
 * explicitly, it enables GL dithering on every draw and stores its TargetSprite and LevelScene
 * without using them.
 */
package com.privanex.schoolbell;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DitheredTextureSprite extends Sprite {
	final TargetSprite parent;
	final LevelScene owner;
	
	DitheredTextureSprite(final TargetSprite target, final float x, final float y, final float width,
			final float height, final ITextureRegion region, final VertexBufferObjectManager vbo, final LevelScene scene) {
		super(x, y, width, height, region, vbo);
		parent = target;
		owner = scene;
	}
	
	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		// Dither is enabled only after super.preDraw has run, and this class never disables it.
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}
}
