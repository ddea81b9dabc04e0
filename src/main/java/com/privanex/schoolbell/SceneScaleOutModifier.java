/*
 * Scale modifier with the same kind switch as the scale-in one but other follow-ups: finishing
 * starts the back button's pulse in the game scene or the more-games button's shrink in the menu
 * scene.
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;

final class SceneScaleOutModifier
        extends ScaleModifier {

    /**
     * Same precondition: target must be a GameScene for protocol 0 and a MainMenuScene for any
     * other value, else a callback cast throws.
     */
    public SceneScaleOutModifier(Scene ctx, int protocol) {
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
        // Pulse runs half a second from 0.8 back up to 1.
        ctx.pulse.reset(0.5f, 0.8f, 1f, 0.8f, 1f);
        ctx.backButton.registerEntityModifier(ctx.pulse);
        super.onModifierFinished(pItem);
    }

    private void _finish(MainMenuScene ctx, IEntity pItem) {
        // Shrink runs half a second from 0.8 down to 0.72, both axes alike.
        ctx.moreGamesShrinkModifier.reset(0.5f, 0.8f, 0.72f, 0.8f, 0.72f);
        ctx.moreGamesButton.registerEntityModifier(ctx.moreGamesShrinkModifier);
        super.onModifierFinished(pItem);
    }

    private void _start(GameScene ctx, IEntity pItem) {
        super.onModifierStarted(pItem);
    }

    private void _start(MainMenuScene ctx, IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
