/*
 * Move modifier for a ScalableAlignedText whose start and finish overrides only defer to
 * MoveModifier, so the text stays visible after the move. Until it is reset, it is a one-second
 * move that stays at (1, 1).
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class PlainMoveModifier extends MoveModifier {
    final ScalableAlignedText target;

    PlainMoveModifier(ScalableAlignedText target, EaseCubicOut ease) {
        super(1f, 1f, 1f, 1f, 1f, ease);
        this.target = target;
    }

    @Override
    protected final void onModifierStarted(IEntity item) {
        super.onModifierStarted(item);
    }

    @Override
    protected final void onModifierFinished(IEntity item) {
        super.onModifierFinished(item);
    }
}
