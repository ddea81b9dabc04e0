/*
 * Scale modifier shared by two owners and chosen by type. For type 0 the target is a
 * MenuPanelSprite, and finishing hands off to its outModifier (0.5 seconds, 1 down to 0.8). For
 * any other type the target is a MainMenuScene, and finishing restarts its moreGamesPulseModifier
 * (0.5 seconds, 0.72 to 0.8) on the more-games button. It is built with zero values, so its
 * duration and scales come from a later reset.
 */
package com.privanex.schoolbell;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.ScaleModifier;

final class ScaleInModifier extends ScaleModifier {

	public ScaleInModifier(final Entity target, final Object data, final int type) {
		super(0f, 0f, 0f);

		this.type = type;
		this.target = target;
		this.data = data;
	}

	final Entity target;
	final Object data;
	public final int type;

	/**
	 * The cast depends on type: type 0 must wrap a MenuPanelSprite and any other type a
	 * MainMenuScene, or a ClassCastException is thrown when the modifier finishes. Each branch
	 * calls the base onModifierFinished directly, not this class's override, so it never loops
	 * back into this method.
	 */
	protected final void resetAndRegister(final IEntity pEntity) {
		switch (type) {
			case 0:
				final MenuPanelSprite panel = (MenuPanelSprite) target;
				panel.outModifier.reset(0.5f, 1.0f, 0.8f, 1.0f, 0.8f);
				panel.idleIcon.registerEntityModifier(panel.outModifier);
				super.onModifierFinished(pEntity);
				break;
			default:
				final MainMenuScene menu = (MainMenuScene) target;
				menu.moreGamesPulseModifier.reset(0.5f, 0.72f, 0.8f, 0.72f, 0.8f);
				menu.moreGamesButton.registerEntityModifier(menu.moreGamesPulseModifier);
				super.onModifierFinished(pEntity);
				break;
		}
	}

	@Override
	protected final void onModifierStarted(final IEntity pEntity) {
		// Every branch calls super.onModifierStarted, so starting behaves the same for each type.
		switch (type) {
			case 0:
				switch (type) {
					case 0:
						super.onModifierStarted(pEntity);
						break;
					default:
						super.onModifierStarted(pEntity);
						break;
				}
				break;
			default:
				switch (type) {
					case 0:
						super.onModifierStarted(pEntity);
						break;
					default:
						super.onModifierStarted(pEntity);
						break;
				}
				break;
		}
	}

	/**
	 * Every type restarts the paired modifier through resetAndRegister.
	 */
	@Override
	protected final void onModifierFinished(final IEntity pEntity) {
		switch (type) {
			case 0:
				resetAndRegister(pEntity);
				break;
			default:
				resetAndRegister(pEntity);
				break;
		}

	}
}
