/*
 * Move modifier for a ScalableAlignedText that hides the text and stops its updates when the move
 * ends. Until it is reset with other values, the constructor arguments make it a one-second move
 * that stays at (1, 1).
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.util.modifier.ease.EaseCubicOut;

final class HideAfterMoveModifier extends MoveModifier {
    final ScalableAlignedText target;

    HideAfterMoveModifier(ScalableAlignedText target, EaseCubicOut ease) {
        super(1f, 1f, 1f, 1f, 1f, ease);
        this.target = target;
    }

    @Override
    protected final void onModifierStarted(IEntity item) {
        super.onModifierStarted(item);
    }

    @Override
    protected final void onModifierFinished(IEntity item) {
        // Hidden before super runs, so any listener that the base class notifies already sees the
        // text invisible and frozen.
        target.setVisible(false);
        target.setIgnoreUpdate(true);
        super.onModifierFinished(item);
    }
}
