/*
 * Scale modifier that, when it ends, chains the play button into its next step: the scene's shrink
 * modifier is rewound to half a second from scale 1 to 0.9 and attached to the button.
 */
package com.privanex.schoolbell;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class BounceEndModifier
        extends ScaleModifier {

    public BounceEndModifier(MainMenuScene ctx) {
        super(0, 0, 0);
        _ctx = ctx;
    }

    final MainMenuScene _ctx;

    @Override
    protected void onModifierFinished(IEntity pItem) {
        _ctx.playShrinkModifier.reset(0.5f, 1f, 0.9f, 1f, 0.9f);
        _ctx.playButton.registerEntityModifier(_ctx.playShrinkModifier);
        super.onModifierFinished(pItem);
    }

    @Override
    protected void onModifierStarted(IEntity pItem) {
        super.onModifierStarted(pItem);
    }
}
