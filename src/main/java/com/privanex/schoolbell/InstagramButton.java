/*
 * Sprite that, on a press, opens an Instagram page with a VIEW intent through the menu scene's
 * activity.
 */
package com.privanex.schoolbell;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button that redirect you to our Instagram page
 */
final class InstagramButton
        extends Sprite {

    /**
     * Starts at the origin; the scene supplies the activity used for the intent.
     */
    InstagramButton(MainMenuScene ctx, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0f, 0f, pTextureRegion, pVertexBufferObjectManager);
        scene = ctx;
    }

    final MainMenuScene scene;

    @Override
    public boolean onAreaTouched(TouchEvent event, float X, float Y) {
        super.onAreaTouched(event, X, Y);
        // Only the down action launches; any exception from starting the activity is swallowed.
        if (event.isActionDown()) {
            Context context = this.scene.activity;
            try {
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("http://instagram.com/examplestudio")));
            } catch (Exception e) {
            }
        }
        // Every touch is reported handled, whatever its action or outcome.
        return true;
    }
}
