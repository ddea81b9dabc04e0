/*
 * Zero-length rotation modifier whose finish callback, while controller.vibrating is set, re-arms
 * swingModifier on the pendulum.
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.RotationModifier;

final class LoopRotationModifier extends RotationModifier {
    final GameScene controller;

    LoopRotationModifier(GameScene controller) {
        super(0.0f, 0.0f, 0.0f);
        this.controller = controller;
    }

    @Override
    protected final void onModifierFinished(IEntity pItem) {
        super.onModifierFinished(pItem);
        if (controller.vibrating) {
            // swingModifier is reset to turn from 0 to -4.5 degrees over 0.01 s; once vibrating is
            // false the chain ends here.
            controller.swingModifier.reset(0.01f, 0.0f, -4.5f);
            controller.pendulum.registerEntityModifier(controller.swingModifier);
        }
        // Scale returns to 1.0 whether or not vibrating is set, ending any enlargement such as the
        // 1.02 from ResetRotationModifier.
        controller.itemSprite.setScale(1.0f);
    }

    @Override
    protected final void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
