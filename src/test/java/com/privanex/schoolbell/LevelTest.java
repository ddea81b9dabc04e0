/*
 * Walks the level selection under Robolectric: PLAY opens it, arrow taps page the tile layer 480
 * px at a time, home returns to the menu, and a bell tile opens the game with its sound and item.
 * A second test follows locked rows whose rewards open one row at a time, the next waiting
 * requestInterval after the last ad closed.
 */
package com.privanex.schoolbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** PLAY, the level selection's pages, tiles, hint and home; locked rows and rewards. */
@RunWith(RobolectricTestRunner.class)
public class LevelTest {
	/**
	 * Screen points of the next and previous page arrows.
	 */
	static final float NEXT_X = 346, PREV_X = 134, ARROW_Y = 775;

	@Test
	public void pagesHintTilesAndHome() {
		final Launch app = Launch.returning();
		app.tap(214, 665); // no ads, so no interstitial before the game
		app.tap(240, 370); // PLAY
		assertEquals("level selection", app.scene());
		final LevelScene level = app.activity.levelScene;
		assertTrue(level.hintSprite.isVisible());
		// On page 0 the previous arrow does nothing and stays dimmed to 0.25.
		app.tap(PREV_X, ARROW_Y);
		assertEquals(0, level.currentPage);
		assertEquals(0.25f, level.prevArrow.getAlpha(), 0);
		app.tap(NEXT_X, ARROW_Y);
		// Idling 500 ms lets the page slide finish, so page 1 puts the tile layer at -1 × 480 =
		// -480.
		app.idle(500);
		assertEquals(1, level.currentPage);
		assertEquals(-480, level.tileLayer.getX(), 0.01);
		assertEquals(1f, level.pageIndicator.dots[1].getScaleX(), 0);
		assertEquals(0.8f, level.pageIndicator.dots[0].getScaleX(), 0);
		assertEquals(1f, level.prevArrow.getAlpha(), 0);
		assertFalse(level.hintSprite.isVisible());
		assertTrue(Launch.prefs("settings").getBoolean("hintSuppressed", false));
		// Two taps from page 1 reach only page 2 at -960, so next does nothing on the last page.
		app.tap(NEXT_X, ARROW_Y);
		app.tap(NEXT_X, ARROW_Y);
		app.idle(500);
		assertEquals(2, level.currentPage);
		assertEquals(-960, level.tileLayer.getX(), 0.01);
		assertEquals(0.25f, level.nextArrow.getAlpha(), 0);
		app.tap(PREV_X, ARROW_Y);
		app.tap(PREV_X, ARROW_Y);
		app.idle(500);
		assertEquals(0, level.tileLayer.getX(), 0.01);
		app.tap(40, 770); // home
		assertEquals("main menu", app.scene());
		app.tap(240, 370);
		// The second tile gives sound number 2 and itemRegions[1]: sound numbers count from 1,
		// regions from 0.
		app.tap(360, 300); // the second bell
		assertEquals("game", app.scene());
		assertEquals(2, app.activity.bellSoundNumber);
		assertSame(app.activity.itemRegions[1], app.activity.gameScene.itemSprite.getTextureRegion());
		assertFalse(app.activity.gameScene.itemSprite.getParent() == null);
	}

	@Test
	public void aRewardOpensOneRowAndTheNextWaitsItsInterval() {
		final Launch app = Launch.returning();
		app.tap(240, 370);
		app.tap(NEXT_X, ARROW_Y);
		app.idle(500);
		final MenuPanelSprite[] panels = app.activity.levelScene.pageTiles;
		// Only row 0 reaches state 0; rows 1 to 3 hold their stateReady value.
		app.waitFor("the first locked row ready", () -> panels[0].state == 0);
		for (int i = 1; i < 4; i++) assertEquals(panels[i].stateReady, panels[i].state);
		app.tap(240, 300);
		app.waitFor("the reward", () -> app.activity.blockLevelUnlocked == 1);
		assertEquals(1, Launch.prefs("settings").getInt("blockLevelUnlocked", 0));
		// An opened row moves off screen to y 10000 while the next row goes idle.
		app.waitFor("the row opened, the next one waiting", () -> panels[0].getY() == 10000
				&& panels[1].state == panels[1].stateIdle);
		assertEquals(panels[2].stateReady, panels[2].state);
		app.activity.adClosedTime -= app.activity.requestInterval; // the interval has passed (wall clock)
		app.waitFor("the next row ready after the interval", () -> panels[1].state == 0);
		assertEquals(panels[3].stateReady, panels[3].state);
	}
}
