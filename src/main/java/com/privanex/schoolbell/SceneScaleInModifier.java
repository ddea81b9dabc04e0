/*
 * Scale modifier shared by the game and menu scenes: kind chooses which scene type target is cast
 * to, and when the modifier finishes it starts that scene's next button animation. Starting only
 * defers to the base class.
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;

final class SceneScaleInModifier
        extends ScaleModifier {

    /**
     * target must be a GameScene when protocol is 0 and a MainMenuScene otherwise, or the casts in
     * the callbacks throw ClassCastException.
     */
    public SceneScaleInModifier(Scene ctx, int protocol) {
        super(0, 0, 0);
        kind = protocol;
        target = ctx;
    }

    public final int kind;
    final Scene target;

    protected void applyFinish(IEntity pItem) {
        switch (kind) {
            case 0: {
                _finish((GameScene) target, pItem);
                break;
            }
            default: {
                _finish((MainMenuScene) target, pItem);
                break;
            }
        }
    }

    @Override
    protected void onModifierFinished(IEntity pItem) {
        applyFinish(pItem);
    }

    @Override
    protected void onModifierStarted(IEntity pItem) {
        switch (kind) {
            case 0: {
                _start((GameScene) target, pItem);
                break;
            }
            default: {
                _start((MainMenuScene) target, pItem);
                break;
            }
        }
    }

    private void _finish(GameScene ctx, IEntity pItem) {
        // Game scene: the back button's shrink runs half a second from scale 1 down to 0.8.
        ctx.shrink.reset(0.5f, 1f, 0.8f, 1f, 0.8f);
        ctx.backButton.registerEntityModifier(ctx.shrink);
        super.onModifierFinished(pItem);
    }

    private void _finish(MainMenuScene ctx, IEntity pItem) {
        // Menu scene: the play button's pulse runs half a second from 0.9 up to 1.
        ctx.playPulseModifier.reset(0.5f, 0.9f, 1f, 0.9f, 1f);
        ctx.playButton.registerEntityModifier(ctx.playPulseModifier);
        super.onModifierFinished(pItem);
    }

    private void _start(GameScene ctx, IEntity pItem) {
        super.onModifierStarted(pItem);
    }

    private void _start(MainMenuScene ctx, IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
