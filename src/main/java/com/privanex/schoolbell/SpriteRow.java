/*
 * A row of count small square sprites laid out left to right. Each uses the scene's blank region,
 * is tinted dimColor grey and is scaled to 0.8 around its centre.
 */
package com.privanex.schoolbell;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;

public final class SpriteRow extends Entity {

	final LevelScene scene;
	float dimColor = 0.8f;
	Sprite[] dots;
	int count;
	float activeColor = 0.2f;

	float dotSize = 12f;
	float spacing = 20f;

	public SpriteRow(final LevelScene scene, final int count) {
		super();
		this.scene = scene;
		this.count = count;
		// A count of 0 gives an empty row; a negative count makes the array allocation throw.
		dots = new Sprite[count];

		for (int i = 0; i < count; i++) {
			// Dots start every spacing units, so the defaults give x 0, 20, 40 and so on. At 12
			// wide and scale 0.8 each shows as 9.6, leaving gaps of about 10.4.
			dots[i] = new Sprite(i * spacing, 0f, dotSize, dotSize,
					scene.activity.blankRegion, scene.activity.vertexBufferObjectManager);
			attachChild(dots[i]);
			dots[i].setZIndex(1);

			dots[i].setColor(dimColor, dimColor, dimColor);

			dots[i].setScaleCenter(dotSize / 2, dotSize / 2);
			dots[i].setScale(0.8f);
		}

	}

}
