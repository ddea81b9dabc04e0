package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Game start scene escape button (going back)
 *
 */
final class StartSceneButton extends Sprite {
	/**
	 * Pointer to parent LevelScene
	 */
	final LevelScene owner;
	
	/**
	 * Public constructor
	 * @param poy Y position
	 * @param resource Texture region pointer
	 * @param vbo VertexBufferObjectManager pointer
	 * @param aParent Parent LevelScene pointer
	 */
	StartSceneButton(final LevelScene aParent, float poy,
			final TextureRegion resource, final VertexBufferObjectManager vbo) {
		// Fixed 60x60 button placed 10 pixels from the left edge.
		super(10, poy, 60, 60, resource, vbo);
		owner = aParent;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Acts on touch down, so the scene switches before the finger lifts.
		if (pSceneTouchEvent.isActionDown()) {
			owner.activity.mEngine.setScene(owner.activity.startScene);
			// The scene name must match the switch because ad callbacks compare it as a string.
			owner.activity.currentSceneName = "startScene";
		}
		return true;
	}
}
