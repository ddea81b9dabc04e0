/*
 * Main menu sprite whose touch starts a DelayedUiTask with this sprite as its target;
 * ConsentDialogTask reads the menu scene back through that target.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class PlayButtonSprite extends Sprite {
	final MainMenuScene scene;
	
	PlayButtonSprite(MainMenuScene scene, TextureRegion tex, VertexBufferObjectManager mgr) {
		super(0, 0, tex, mgr);
        this.scene= scene;
    }

    @Override
	public final boolean onAreaTouched(TouchEvent event, float x, float y)
    {
    	super.onAreaTouched(event, x, y);
    	// Only the down action starts a task, so one tap starts one task; every event is reported
    	// as handled.
    	if (event.isActionDown()) {
			new DelayedUiTask(this, 1).start();
    	}
    	return true;
    }
}
