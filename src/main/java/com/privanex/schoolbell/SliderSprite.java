/*
 * Touch handler for the scene's slider: it drags the back button along Y, tracks when the button
 * overlaps the animated icon, and on release either resets the game if over the icon or snaps back
 * and fades the icon out. All state it changes lives on GameScene and its activity.
 */
package com.privanex.schoolbell;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Sprite for the slider
 */
final class SliderSprite
        extends Sprite {

    SliderSprite(GameScene ctx, float pX, float pY, float pWidth, float pHeight, TextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        _ctx = ctx;
    }

    final GameScene _ctx;

    @Override
    public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        // A press plays the bell, cancels any running fades and shows the icon and blink sprite at
        // full opacity.
        if (pSceneTouchEvent.isActionDown()) {
            if (_ctx.activity.bellSound != null) _ctx.activity.bellSound.play();
            _ctx.animatedIcon.unregisterEntityModifier(_ctx.fadeOut);
            _ctx.blinkSprite.unregisterEntityModifier(_ctx.blinkFadeOut);
            _ctx.animatedIcon.setAlpha(1f);
            _ctx.blinkSprite.setAlpha(1f);
        }
        if (pSceneTouchEvent.isActionMove()) {
            // Centres the button on the finger: touch Y 300 with buttonSize 100 gives 250; the
            // clamp keeps it from dropping under the icon's Y, so with icon Y 280 it becomes 280.
            _ctx.offset = (pSceneTouchEvent.getY() - _ctx.buttonSize / 2f);
            if (_ctx.offset < _ctx.animatedIcon.getY()) _ctx.offset = _ctx.animatedIcon.getY();
            _ctx.backButton.setY(_ctx.offset);
            // overIcon records whether the button currently overlaps the icon, so the tile switch and
            // sound fire once per crossing, not on every move event.
            if (!_ctx.overIcon && _ctx.backButton.collidesWith(_ctx.animatedIcon)) {
                _ctx.overIcon = true;
                _ctx.animatedIcon.setCurrentTileIndex(1);
                if (_ctx.activity.bellSound != null) _ctx.activity.bellSound.play();
            } else if (_ctx.overIcon && !_ctx.backButton.collidesWith(_ctx.animatedIcon)) {
                _ctx.overIcon = false;
                _ctx.animatedIcon.setCurrentTileIndex(0);
                if (_ctx.activity.bellSound != null) _ctx.activity.bellSound.play();
            }
        }
        if (pSceneTouchEvent.isActionUp()) {
            // Released over the icon: stop playback, reset the game and hide the icon; an
            // exception at any step is swallowed and skips the remaining steps.
            if (_ctx.backButton.collidesWith(_ctx.animatedIcon)) {
                try {
                    if (_ctx.activity.soundPrepared) {
                        if (_ctx.activity.mediaPlayer != null && _ctx.activity.mediaPlayer.isPlaying()) {
                            _ctx.activity.mediaPlayer.pause();
                            _ctx.playIndicator.setColor(0.5f, 0.5f, 0.5f);
                        }
                    }
                    // Released and nulled so later null checks skip the old player; soundPrepared
                    // false marks no sound ready.
                    if (_ctx.activity.mediaPlayer != null) {
                        _ctx.activity.mediaPlayer.stop();
                        _ctx.activity.mediaPlayer.release();
                        _ctx.activity.mediaPlayer = null;
                        _ctx.activity.soundPrepared = false;
                    }
                    _ctx.stopFeedback();
                    _ctx.activity.resetGame();
                    if (_ctx.activity.clapSound != null) _ctx.activity.clapSound.play();
                    _ctx.backButton.setY(_ctx.baseY);
                    _ctx.overIcon = false;
                    _ctx.animatedIcon.setCurrentTileIndex(0);
                    _ctx.animatedIcon.unregisterEntityModifier(_ctx.fadeOut);
                    _ctx.blinkSprite.unregisterEntityModifier(_ctx.blinkFadeOut);
                    // Alpha 0 here, unlike the fade on the other branch, hides icon and blink at
                    // once.
                    _ctx.animatedIcon.setAlpha(0f);
                    _ctx.blinkSprite.setAlpha(0f);
                } catch (Exception e) {
                }
            } else {
                // Released elsewhere: snap back to baseY and fade both sprites from their current
                // alpha to 0 over 0.8 seconds.
                _ctx.backButton.setY(_ctx.baseY);
                // Unregistering before reset and re-register keeps each modifier attached to its
                // sprite once, even after several releases.
                _ctx.animatedIcon.unregisterEntityModifier(_ctx.fadeOut);
                _ctx.fadeOut.reset(0.8f, _ctx.animatedIcon.getAlpha(), 0f);
                _ctx.animatedIcon.registerEntityModifier(_ctx.fadeOut);
                _ctx.blinkSprite.unregisterEntityModifier(_ctx.blinkFadeOut);
                _ctx.blinkFadeOut.reset(0.8f, _ctx.blinkSprite.getAlpha(), 0f);
                _ctx.blinkSprite.registerEntityModifier(_ctx.blinkFadeOut);
            }
        }
        // Always consumes the touch.
        return true;
    }
}
