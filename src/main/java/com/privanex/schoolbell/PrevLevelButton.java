/*
 * Button fixed at x 70 that slides the LevelScene tile layer back one page on touch-down. It
 * mirrors NextLevelButton but leaves the hint alone and stops at page 0.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PrevLevelButton extends Sprite {
	final LevelScene owner;
	
	PrevLevelButton(final LevelScene aParent, float poy,
			final TextureRegion resource, final VertexBufferObjectManager vbo) {
		super(70, poy, 100, 50, resource, vbo);
		owner = aParent;
	}
	
	@Override
	public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			if (owner.currentPage > 0) {
				owner.currentPage--;
				owner.tileLayer.unregisterEntityModifier(owner.slideModifier);
				// The slide starts from the layer's current x; for example, stepping from page 1
				// to page 0 targets x 0, even if a slide is still under way.
				owner.slideModifier.reset(owner.slideDuration, owner.tileLayer.getX(),
						-owner.currentPage*MainActivity.CAMERA_WIDTH, owner.tileLayer.getY(),
						owner.tileLayer.getY());
				owner.tileLayer.registerEntityModifier(owner.slideModifier);
				owner.updateIndicators();
			}
		}
		return true;
	}
}
