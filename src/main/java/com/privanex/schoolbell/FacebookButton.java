/*
 * Sprite that, on a press, opens a Facebook page through the menu scene's activity, choosing a
 * modal app link, a profile app link or a web link by whether the Facebook app is installed and
 * its version code; it consumes every touch.
 */
package com.privanex.schoolbell;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Button that redirect you to our Facebook page
 */
final class FacebookButton
        extends Sprite {

    FacebookButton(MainMenuScene parent, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(0f, 0f, pTextureRegion, pVertexBufferObjectManager);
        scene = parent;
    }

    final MainMenuScene scene;

    @Override
    public boolean onAreaTouched(TouchEvent event, float X, float Y) {
        super.onAreaTouched(event, X, Y);
        // Only the down action launches, so a tap opens one page, not one per event.
        if (event.isActionDown()) {
            Context context = this.scene.activity;
            // Prefer the Facebook app; fall back to the browser when it is missing or fails.
            try {
                // getPackageInfo throws NameNotFoundException when the app is absent, jumping to
                // the web fallback; an installed app at or above this version code gets the modal
                // page link.
                if (context.getPackageManager().getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("fb://facewebmodal/f?href=https://www.facebook.com/pages/ExamplePage/1000000000000000")));
                    return true;
                }
                // Older installed app: try the profile link, and if that throws, open the page in
                // the browser.
                try {
                    context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("fb://profile/1000000000000000")));
                } catch (Exception e) {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.facebook.com/pages/ExamplePage/1000000000000000")));
                }
            } catch (PackageManager.NameNotFoundException e) {
                // App not installed: open the web page, ignoring any failure to start it.
                try {
                    context.startActivity(new Intent("android.intent.action.VIEW",
                            Uri.parse("https://www.facebook.com/pages/ExamplePage/1000000000000000")));
                } catch (Exception ignore) {
                }
            } catch (Exception e) {
            }
        }
        return true;
    }
}
