/*
 * Zero-length rotation modifier used to keep the pendulum moving; unlike LoopRotationModifier it
 * does not check controller.vibrating before re-arming.
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

/**
 * On finish restarts the wobble so the pendulum keeps swinging, and slightly enlarges the item.
 */
final class ResetRotationModifier extends RotationModifier {
    final GameScene controller;

    ResetRotationModifier(GameScene controller) {
        super(0.0f, 0.0f, 0.0f);
        this.controller = controller;
    }

    @Override
    protected final void onModifierFinished(IEntity pItem) {
        super.onModifierFinished(pItem);
        // The reused wobbleModifier is reset first so it turns again from -4.5 to 0 degrees over
        // 0.01 s; registering it without the reset would reuse a finished modifier.
        controller.wobbleModifier.reset(0.01f, -4.5f, 0.0f);
        controller.pendulum.registerEntityModifier(controller.wobbleModifier);
        controller.itemSprite.setScale(1.02f);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
