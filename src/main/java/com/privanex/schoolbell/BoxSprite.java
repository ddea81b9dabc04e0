/*
 * Sprite used by a GameScene that keeps a reference to that scene in owner.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class BoxSprite extends Sprite {

	BoxSprite(GameScene owner, 
			float pX, 
			float pY, 
			TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		// Position and texture region come from the caller; width and height are always 60.
		super(pX, pY, 60, 60, pTextureRegion, pVertexBufferObjectManager);
		
		this.owner = owner;

	} // Constructor End

	// Allow access to main engine functions
	final GameScene owner;
		
} // class End
