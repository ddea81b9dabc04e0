/*
 * Button 100 wide and 50 high that, on touch-down, slides the LevelScene tile layer one camera
 * width left, up to lastPage. It also dismisses a visible hint unless hintSuppressed is set.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class NextLevelButton extends Sprite {
	final LevelScene owner;
	
	NextLevelButton(final LevelScene aParent, final float pox, float poy,
			final TextureRegion resource, final VertexBufferObjectManager vbo) {
		super(pox, poy, 100, 50, resource, vbo);
		owner = aParent;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// At lastPage the touch still dismisses the hint and is consumed, but the layer does
			// not move.
			if (owner.currentPage < owner.lastPage) {
				owner.currentPage++;
				// The running slide is unregistered before reset so the same modifier is not
				// registered twice. It restarts from the layer's current x, so a tap during a
				// slide carries on from where the layer is.
				owner.tileLayer.unregisterEntityModifier(owner.slideModifier);
					// Target x is -currentPage*CAMERA_WIDTH, e.g. page 2 on the 480-wide camera
					// slides to -960; y stays as it is.
					owner.slideModifier.reset(
							owner.slideDuration,
							owner.tileLayer.getX(),
							-owner.currentPage*MainActivity.CAMERA_WIDTH,
							owner.tileLayer.getY(),owner.tileLayer.getY());
				owner.tileLayer.registerEntityModifier(owner.slideModifier);
				owner.updateIndicators();
			}
			if ((owner.hintSprite.isVisible()) && (!owner.activity.hintSuppressed)) {
				owner.hintSprite.setVisible(false);
				owner.activity.onHintDismissed();
				owner.activity.saveSettings();
			}
		}
		// Returning true consumes every touch event, including moves and ups.
		return true;
	}
}
