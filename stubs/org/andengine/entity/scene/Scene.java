// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.scene.background.Background;
import org.andengine.input.touch.TouchEvent;

/**
 * The root of an entity tree. A touch (scene coordinates) goes to the registered touch areas under
 * it, in draw order (back to front by default, front to back when set), each in its local
 * coordinates, until one returns true; then to the scene touch listener.
 */
public class Scene extends Entity {
	private Background mBackground = new Background(0, 0, 0);
	private final List<Entity> mTouchAreas = new ArrayList<>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private boolean mOnAreaTouchTraversalBackToFront = true;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private Entity mBoundTouchArea;

	public Background getBackground() { return mBackground; }

	public void setBackground(final Background pBackground) { mBackground = pBackground; }

	public void registerTouchArea(final IEntity pTouchArea) { mTouchAreas.add((Entity) pTouchArea); }

	public boolean unregisterTouchArea(final IEntity pTouchArea) { return mTouchAreas.remove(pTouchArea); }

	public void setOnSceneTouchListener(final IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }

	public void setOnAreaTouchTraversalFrontToBack() { mOnAreaTouchTraversalBackToFront = false; }

	/** When on, the area that takes an ACTION_DOWN gets the following moves and the up, wherever they are. */
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
		mBoundTouchArea = null;
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final int action = pSceneTouchEvent.getAction();
		if (mBoundTouchArea != null && !pSceneTouchEvent.isActionDown()) {
			final Entity bound = mBoundTouchArea;
			if (action == TouchEvent.ACTION_UP || action == TouchEvent.ACTION_CANCEL) {
				mBoundTouchArea = null;
			}
			if (touchArea(bound, pSceneTouchEvent)) {
				return true;
			}
		} else {
			final List<Entity> drawOrder = new ArrayList<>();
			collect(this, drawOrder);
			final List<Entity> hits = new ArrayList<>();
			for (final Entity area : mTouchAreas) {
				if (area.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())) {
					hits.add(area);
				}
			}
			// Hits are ordered by their place in the scene tree here, whereas AndEngine's Scene
			// walks its touch areas in registration order, reversed for front-to-back.
			hits.sort((a, b) -> Integer.compare(drawOrder.indexOf(a), drawOrder.indexOf(b)));
			if (!mOnAreaTouchTraversalBackToFront) {
				Collections.reverse(hits);
			}
			for (final Entity area : hits) {
				if (touchArea(area, pSceneTouchEvent)) {
					if (mTouchAreaBindingOnActionDownEnabled && pSceneTouchEvent.isActionDown()) {
						mBoundTouchArea = area;
					}
					return true;
				}
			}
		}
		return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	private static boolean touchArea(final Entity pArea, final TouchEvent pSceneTouchEvent) {
		final float[] local = pArea.convertSceneToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}

	/** The entities in drawing order: a parent before its children, children in their (sorted) order. */
	private static void collect(final Entity pEntity, final List<Entity> pOut) {
		pOut.add(pEntity);
		for (int i = 0; i < pEntity.getChildCount(); i++) {
			collect((Entity) pEntity.getChildByIndex(i), pOut);
		}
	}
}
