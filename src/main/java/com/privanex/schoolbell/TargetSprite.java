/*
 * A selectable 240 × 240 tile for one item on a LevelScene. It is built from four dithered child
 * sprites stacked by z-index: frame, sight, rope and the item image at itemRegions[index].
 * Pressing it switches the activity to the game scene and rebuilds the game scene's item sprite
 * for the same index. That index therefore ties together the tile, selectedItem and the item
 * number shown.
 */
package com.privanex.schoolbell;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.util.GLState;

final class TargetSprite extends Sprite {

	final LevelScene scene;
	/**
	 * The fixed layout numbers below work together. bowScale only moves children vertically, and
	 * offsetXScale and offsetYScale turn the raw offsets 339, 337, 516 and 327 into distances from
	 * the frame's corner.
	 */
	float bowScale = 0.35f;
	float bowWidth = 122.5f;
	float bowHeight = 93.4675f;
	float offsetXScale = 0.1595052f;
	float offsetYScale = 0.15950087f;
	float stringHeight = 119f;
	Sprite frame;
	Sprite sight;
	Sprite rope;
	Sprite tip;
	int index = 0;

	public TargetSprite(final LevelScene scene, final float pX, final float pY, final int index) {
		super(pX, pY, 240f, 240f, scene.activity.blankRegion, scene.activity.vertexBufferObjectManager);
		this.scene = scene;
		this.index = index;

		// Scale centre at 120, 120, so any scaling of the tile stays centred on it.
		setScaleCenter(getWidth() / 2, getHeight() / 2);

		// bow
		final float bowX = 240 / 2 - bowWidth / 2;
		// With the defaults the frame sits at x 58.75 and y 115.27 (120 − 46.73 + 42). It is
		// centred across and pushed 42 units down.
		final float bowY = 240 / 2 - bowHeight / 2 + 120 * bowScale;
		frame = new DitheredSprite(this, bowX, bowY, bowWidth, bowHeight,
				scene.activity.frameRegion, scene.activity.vertexBufferObjectManager, scene);
		frame.setZIndex(10);
		attachChild(frame);

		// sight
		final float sightX = frame.getX() + offsetXScale * 339;
		// With the defaults, x = 58.75 + 54.07 ≈ 112.82 and y = 115.27 + 53.75 − 73.5 ≈ 95.52.
		final float sightY = frame.getY() + offsetYScale * 337 - 210 * bowScale;
		final float sightWidth = bowWidth * 0.1484f;
		// Only the height is multiplied by scene.screenScale, so any screenScale other than 1
		// changes the sight's aspect ratio; the tip below does the same.
		final float sightHeight = bowHeight * 0.1945f * scene.screenScale;
		sight = new DitheredRegionSprite(this, sightX, sightY, sightWidth, sightHeight,
				scene.activity.sightRegion, scene.activity.vertexBufferObjectManager, scene);
		sight.setZIndex(12);
		attachChild(sight);

		// rope
		final float ropeX = frame.getX() + offsetXScale * 516;
		// With the defaults the rope is at about 141.05, 93.92 and measures about 58.07 by 90.11.
		final float ropeY = frame.getY() + offsetYScale * 327 - 210 * bowScale;
		final float ropeWidth = bowWidth * 0.474f;
		final float ropeHeight = bowHeight * 0.9641f;
		rope = new DitheredPanelSprite(this, ropeX, ropeY, ropeWidth, ropeHeight,
				scene.activity.ropeRegion, scene.activity.vertexBufferObjectManager, scene);
		rope.setZIndex(9);
		attachChild(rope);

		// The rotation centre is the rope's bottom-left corner, so any rotation pivots around that
		// end.
		rope.setRotationCenter(0, rope.getHeight());

		// tip
		final float tipX = 240 / 2 - stringHeight / 2;
		// With the defaults the tip is at 60.5, 50 and is 119 wide and 119 × screenScale high.
		final float tipY = 240 / 2 - 200 * bowScale;
		final float tipWidth = stringHeight;
		final float tipHeight = stringHeight * scene.screenScale;
		tip = new DitheredTextureSprite(this, tipX, tipY, tipWidth, tipHeight,
				scene.activity.itemRegions[index], scene.activity.vertexBufferObjectManager, scene);
		tip.setZIndex(11);
		attachChild(tip);
		tip.setScaleCenter(tip.getWidth() / 2, tip.getHeight() / 2);

		// Applies the z-indices, so from back to front the order is rope 9, frame 10, tip 11,
		// sight 12. Attach order alone would draw frame, sight, rope, tip.
		sortChildren();
	}

	@Override
	protected final void preDraw(final GLState pGLState, final Camera pCamera) {
		super.preDraw(pGLState, pCamera);
		pGLState.enableDither();
	}

	@Override
	public final boolean onAreaTouched(final TouchEvent event,
			final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
		// Only a press triggers the switch; every other touch action is still consumed because
		// true is returned.
		if (event.isActionDown()) {
			final MainActivity activity = scene.activity;
			activity.currentSceneName = "gameScene";
			activity.hideCurrentScene();
			activity.showGameScene();

			// show the chosen item in the game scene
			final GameScene game = activity.gameScene;
			game.activity.selectedItem = index;
			// The item number is one-based: index 0 is shown as item 1.
			game.setItemNumber(index + 1);
			// Any earlier item sprite is detached first, so only one of them stays attached to the
			// game scene.
			if (game.itemSprite != null) {
				game.itemSprite.detachSelf();
			}
			game.itemSprite = null;
			// The item's side is 360 × screenScale; a screenScale of 0.5 gives 180.
			final float itemSize = game.screenScale * 360f;
			// Placed from the scene centre.
			game.itemSprite = new FixedWidthDitheredSprite(game, MainActivity.CAMERA_WIDTH / 2f - 180f, MainActivity.CAMERA_HEIGHT / 2f - 208f, itemSize,
					game.activity.itemRegions[game.activity.selectedItem], game.activity.vertexBufferObjectManager);
			game.attachChild(game.itemSprite);
			game.itemSprite.setZIndex(11);
			game.itemSprite.setScaleCenter(game.itemSprite.getWidth() / 2, game.itemSprite.getHeight() / 2);
			// The sort makes z-index 11 take effect among the game scene's children.
			game.sortChildren();
		}
		return true;
	}
}
