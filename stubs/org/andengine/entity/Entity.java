// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.EntityModifier;
import org.andengine.input.touch.TouchEvent;

/**
 * A node of the scene tree. Its place in the parent: translate by (x, y), rotate (degrees,
 * clockwise on a y-down screen) about the rotation centre, scale about the scale centre; centres
 * are in local coordinates. Skew is kept but not applied.
 */
public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight;
	protected float mScaleX = 1, mScaleY = 1, mScaleCenterX, mScaleCenterY;
	protected float mRotation, mRotationCenterX, mRotationCenterY;
	protected float mSkewCenterX, mSkewCenterY;
	protected float mRed = 1, mGreen = 1, mBlue = 1, mAlpha = 1;
	protected boolean mVisible = true;
	protected boolean mIgnoreUpdate;
	protected int mZIndex;
	protected Entity mParent;
	protected final List<Entity> mChildren = new ArrayList<>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final List<EntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity() {
		this(0, 0);
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getX() { return mX; }

	public float getY() { return mY; }

	public void setX(final float pX) { mX = pX; }

	public void setY(final float pY) { mY = pY; }

	public void setPosition(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	public float getWidth() { return mWidth; }

	public float getHeight() { return mHeight; }

	public void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidthScaled() { return mWidth * mScaleX; }

	/** Puts the scale, rotation and skew centres in the middle of the current size. */
	protected void resetCenters() {
		mScaleCenterX = mRotationCenterX = mSkewCenterX = mWidth / 2;
		mScaleCenterY = mRotationCenterY = mSkewCenterY = mHeight / 2;
	}

	public float getScaleX() { return mScaleX; }

	public float getScaleY() { return mScaleY; }

	public void setScale(final float pScale) { setScale(pScale, pScale); }

	public void setScale(final float pScaleX, final float pScaleY) {
		mScaleX = pScaleX;
		mScaleY = pScaleY;
	}

	public void setScaleCenter(final float pX, final float pY) {
		mScaleCenterX = pX;
		mScaleCenterY = pY;
	}

	public float getRotation() { return mRotation; }

	public void setRotation(final float pRotation) { mRotation = pRotation; }

	public void setRotationCenter(final float pX, final float pY) {
		mRotationCenterX = pX;
		mRotationCenterY = pY;
	}

	public void setSkewCenter(final float pX, final float pY) {
		mSkewCenterX = pX;
		mSkewCenterY = pY;
	}

	public float getRed() { return mRed; }

	public float getGreen() { return mGreen; }

	public float getBlue() { return mBlue; }

	public float getAlpha() { return mAlpha; }

	public void setAlpha(final float pAlpha) { mAlpha = pAlpha; }

	public void setColor(final float pRed, final float pGreen, final float pBlue) {
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
	}

	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) {
		setColor(pRed, pGreen, pBlue);
		mAlpha = pAlpha;
	}

	public boolean isVisible() { return mVisible; }

	public void setVisible(final boolean pVisible) { mVisible = pVisible; }

	public void setIgnoreUpdate(final boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }

	public int getZIndex() { return mZIndex; }

	/** Takes effect on the drawing order at the parent's next sortChildren(). */
	public void setZIndex(final int pZIndex) { mZIndex = pZIndex; }

	/** Stable sort by z-index: later children are drawn on top. */
	public void sortChildren() {
		mChildren.sort((a, b) -> Integer.compare(a.mZIndex, b.mZIndex));
	}

	public IEntity getParent() { return mParent; }

	public int getChildCount() { return mChildren.size(); }

	public IEntity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	public void attachChild(final IEntity pEntity) {
		final Entity child = (Entity) pEntity;
		if (child.mParent != null) {
			throw new IllegalStateException("Entity already has a parent");
		}
		child.mParent = this;
		mChildren.add(child);
	}

	public boolean detachChild(final IEntity pEntity) {
		if (!mChildren.remove(pEntity)) {
			return false;
		}
		((Entity) pEntity).mParent = null;
		return true;
	}

	public boolean detachSelf() {
		return mParent != null && mParent.detachChild(this);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }

	/** Registering a modifier that is already registered does nothing. */
	public void registerEntityModifier(final EntityModifier pEntityModifier) {
		if (!mEntityModifiers.contains(pEntityModifier)) {
			mEntityModifiers.add(pEntityModifier);
		}
	}

	public boolean unregisterEntityModifier(final EntityModifier pEntityModifier) { return mEntityModifiers.remove(pEntityModifier); }

	/** One frame: update handlers, modifiers (finished ones leave), then the children; skipped when ignoreUpdate. */
	public void onUpdate(final float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		for (final EntityModifier modifier : new ArrayList<>(mEntityModifiers)) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (final Entity child : new ArrayList<>(mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Called by the scene when a touch reaches this registered touch area; true consumes it. */
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		return false;
	}

	/** Local point to the parent's coordinates. */
	private void toParent(final float[] p) {
		final float sx = mScaleCenterX + (p[0] - mScaleCenterX) * mScaleX;
		final float sy = mScaleCenterY + (p[1] - mScaleCenterY) * mScaleY;
		final double r = Math.toRadians(mRotation);
		final float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
		final float dx = sx - mRotationCenterX, dy = sy - mRotationCenterY;
		p[0] = mX + mRotationCenterX + dx * cos - dy * sin;
		p[1] = mY + mRotationCenterY + dx * sin + dy * cos;
	}

	/** The parent's point to local coordinates. */
	private void fromParent(final float[] p) {
		final double r = Math.toRadians(mRotation);
		final float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
		final float dx = p[0] - mX - mRotationCenterX, dy = p[1] - mY - mRotationCenterY;
		final float rx = mRotationCenterX + dx * cos + dy * sin;
		final float ry = mRotationCenterY - dx * sin + dy * cos;
		p[0] = mScaleCenterX + (rx - mScaleCenterX) / mScaleX;
		p[1] = mScaleCenterY + (ry - mScaleCenterY) / mScaleY;
	}

	public float[] convertLocalToSceneCoordinates(final float pX, final float pY) {
		final float[] p = {pX, pY};
		for (Entity e = this; e != null; e = e.mParent) {
			e.toParent(p);
		}
		return p;
	}

	public float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final List<Entity> chain = new ArrayList<>();
		for (Entity e = this; e != null; e = e.mParent) {
			chain.add(0, e);
		}
		final float[] p = {pX, pY};
		for (final Entity e : chain) {
			e.fromParent(p);
		}
		return p;
	}

	/** Whether the scene point lies on this entity's (width x height) rectangle. */
	public boolean contains(final float pX, final float pY) {
		final float[] p = convertSceneToLocalCoordinates(pX, pY);
		return p[0] >= 0 && p[0] <= mWidth && p[1] >= 0 && p[1] <= mHeight;
	}

	/** Scene-space bounds {left, top, right, bottom} of the entity's rectangle. */
	private float[] sceneBounds() {
		final float[] b = {Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE};
		for (int i = 0; i < 4; i++) {
			final float[] p = convertLocalToSceneCoordinates(i % 2 == 0 ? 0 : mWidth, i < 2 ? 0 : mHeight);
			b[0] = Math.min(b[0], p[0]);
			b[1] = Math.min(b[1], p[1]);
			b[2] = Math.max(b[2], p[0]);
			b[3] = Math.max(b[3], p[1]);
		}
		return b;
	}

	/** Whether the two rectangles overlap in the scene. */
	public boolean collidesWith(final IEntity pOtherEntity) {
		final float[] a = sceneBounds(), b = ((Entity) pOtherEntity).sceneBounds();
		// Compares axis-aligned scene bounding boxes, so two rotated rectangles whose boxes
		// overlap but whose outlines do not still count as colliding here; AndEngine's rectangular
		// shapes test the rotated outlines themselves.
		return a[0] <= b[2] && b[0] <= a[2] && a[1] <= b[3] && b[1] <= a[3];
	}
}
