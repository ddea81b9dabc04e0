package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Square 60 by 60 sprite that turns the owner's feedback on or off with each press.
 */
final class ToggleSprite extends Sprite {

	ToggleSprite(GameScene owner, 
			float pY, 
			TextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		
		// Only the y position comes from the caller; x is always fixed at 150.
		super(150f, pY, 60, 60, pTextureRegion, pVertexBufferObjectManager);

		this.owner = owner;
		
	} // Constructor End
	
	@Override
	public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, 
			float pTouchAreaLocalX, 
			float pTouchAreaLocalY) {
		
		// Acts only on the press, so a move or release in the same touch does not toggle again.
		if (pSceneTouchEvent.isActionDown()) {
			
			if (owner.vibrating) {
				owner.stopFeedback();
			}
			else {
				owner.startFeedback();
			}
			
		}
		
		// Always consumes the touch so entities underneath do not receive it.
		return true;
		
	} // onAreaTouched End

	// Allow access to main engine functions
	final GameScene owner;
	
}
