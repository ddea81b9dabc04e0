package com.privanex.schoolbell;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Dithered panel sprite
 *
 */
final class DitheredPanelSprite extends Sprite {
	/**
	 * Pointer to parent TargetSprite
	 */
	final TargetSprite parent;
	/**
	 * Pointer to parent LevelScene
	 */
	final LevelScene owner;
	
	/**
	 * Public constructor
	 * @param poparent Host TargetSprite pointer
	 * @param pox X position
	 * @param poy Y position
	 * @param width Width
	 * @param height Height
	 * @param resource Parent TextureRegion
	 * @param vbo VertexBufferManager
	 * @param aParent Host LevelScene pointer
	 */
	DitheredPanelSprite(final TargetSprite poparent, final float pox, final float poy, final float width,
			final float height, final TextureRegion resource, final VertexBufferObjectManager vbo, final LevelScene aParent) {
		// Size is given explicitly, so the texture is stretched to width by height.
		super(pox, poy, width, height, resource, vbo);
		parent = poparent;
		owner = aParent;
	}
	
	/**
	 * Enable dithering when rendering
	 */
	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		// Dithering is enabled after super.preDraw so the base GL state setup does not undo it,
		// smoothing gradients on low-depth surfaces.
		pGLState.enableDither();
	}
}
