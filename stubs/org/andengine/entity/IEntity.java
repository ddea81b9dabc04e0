// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.entity;

import org.andengine.entity.modifier.EntityModifier;

/** What modifiers and callers reach through an entity reference; Entity is the one implementation. */
public interface IEntity {
	float getX();

	float getY();

	void setPosition(float pX, float pY);

	float getWidth();

	float getHeight();

	void setScale(float pScale);

	void setAlpha(float pAlpha);

	void setVisible(boolean pVisible);

	boolean isVisible();

	IEntity getParent();

	void attachChild(IEntity pEntity);

	boolean detachSelf();

	void registerEntityModifier(EntityModifier pEntityModifier);

	boolean unregisterEntityModifier(EntityModifier pEntityModifier);
}
