/*
 * Text that shrinks to fit 95 percent of the camera width and can be placed left-aligned, centered
 * or right-aligned against its origin point. Scaling is about the center, so setAlignedText shifts
 * the unscaled position to make the scaled text start at originX, center on it or end at it.
 */
package com.privanex.schoolbell;

import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.Font;

public class ScalableAlignedText extends Text {
	float originX, originY;
	float scale = 1.0f;
	int alignment = 0; //0 left; 1 center; 2 right;
	public ScalableAlignedText(final MainActivity activity, float origX, float origY, String aText, Font font) {
        // The character capacity is the length of the time_visible string, so later text must not
        // be longer than that.
        super(origX, origY, font, aText, activity.getResources().getString(R.string.time_visible).length(), activity.vertexBufferObjectManager);
        originX = origX;
        originY = origY;
        setScaleCenter(getWidth()/2, getHeight()/2);
        // Example: with the camera width of 480, text 600 wide gets scale 456/600 = 0.76.
        if (getWidth() > MainActivity.CAMERA_WIDTH*0.95f) {
        	scale = MainActivity.CAMERA_WIDTH*0.95f / getWidth();
        } else {
        	scale = 1.0f;
        }
        setScale(scale);
        // Both modifiers are built with this text and the activity's easing, but neither is kept
        // here.
        new HideAfterMoveModifier(this, activity.textEasing);
        new PlainMoveModifier(this, activity.textEasing);
	}
	public final void setAlignedText(int aAlignment, String aNewText) {
		setText(aNewText);
		if (aAlignment == 0) {
			// Example: width 200 at scale 0.5 gives x = originX - 50; scaling about the center
			// then moves the visible left edge 50 right, onto originX.
			setPosition(originX - getWidth()*(1-getScaleX())/2, originY - getHeight()*(1-getScaleY())/2);
		} else if (aAlignment == 1) {
			// Example: width 200 at scale 0.5 gives originX - 50 - 50 = originX - 100. The visible
			// text then spans originX - 50 to originX + 50.
			setPosition(originX - getWidth()/2*getScaleX() - getWidth()*(1-getScaleX())/2, 
					originY - getHeight()*(1-getScaleY())/2); 
		} else if (aAlignment == 2) {
			setPosition(originX - getWidth()*getScaleX() - getWidth()*(1-getScaleX())/2, originY - getHeight()*(1-getScaleY())/2);
		}
		alignment = aAlignment;
	}
	@Override
	public boolean onAreaTouched(final TouchEvent pSceneTouchEvent,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
		} else if (pSceneTouchEvent.isActionUp()) {
		}
		// Every touch is consumed, while neither branch does anything.
		return true;
	}
}
