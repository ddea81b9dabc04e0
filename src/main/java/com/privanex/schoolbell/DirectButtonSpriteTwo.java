/*
 * Menu sprite at the origin: on touch down it calls openApp with 7 and logs a click tagged with
 * the returned mode.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class DirectButtonSpriteTwo extends Sprite {
    final MainMenuScene owner;

    DirectButtonSpriteTwo(MainMenuScene scene, TextureRegion region, VertexBufferObjectManager manager) {
        super(0.0F, 0.0F, region, manager);
        this.owner = scene;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent event, float touchX, float touchY) {
        // The base handler's result is dropped, and the touch is always reported as handled.
        super.onAreaTouched(event, touchX, touchY);
        if (event.isActionDown()) {
            int mode = this.owner.activity.openApp(7);
            // Results below -3 skip tracking; a return of -3 is still logged, as
            // directButtonMode_=_-3.
            if (mode >= -3) {
                String detail = "directButtonMode_=_" + Integer.toString(mode);
                this.owner.activity.trackClick("direct_button_clicked", detail);
            }
        }

        return true;
    }
}
