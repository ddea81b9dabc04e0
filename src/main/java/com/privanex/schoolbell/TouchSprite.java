/*
 * Main menu sprite that turns ads off. A touch down plays the click sound, sets activity.noAds and
 * calls saveSettings, and SplashLogoCallback then resumes without any interstitial checks.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TouchSprite extends Sprite {
	final MainMenuScene scene;
	
	TouchSprite(MainMenuScene scene, TextureRegion tex, VertexBufferObjectManager mgr) {
		super(0, 0, tex, mgr);
        this.scene= scene;
    }

    @Override
	public final boolean onAreaTouched(TouchEvent event, float x, float y)
    {
    	super.onAreaTouched(event, x, y);
    	if (event.isActionDown()) {
    		this.scene.activity.playClickSound();
    		this.scene.activity.noAds = true;
    		this.scene.activity.saveSettings();
    	}
    	return true;
    }
}
