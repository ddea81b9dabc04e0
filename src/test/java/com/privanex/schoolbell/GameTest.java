package com.privanex.schoolbell;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVibrator;

/** Ringing the bell, the vibration and play toggles, the slider that leaves the game. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {

	@Test
	public void ringTogglesAndSlider() {
		final Launch app = Launch.returning();
		app.tap(214, 665); // no ads
		app.tap(240, 370);
		app.tap(120, 300); // the first bell
		final GameScene game = app.activity.gameScene;
		final ShadowVibrator vibrator = shadowOf(app.activity.vibrator);
		app.waitFor("the sound prepared", () -> app.activity.soundPrepared);
		app.touch(MotionEvent.ACTION_DOWN, 240, 300);
		assertTrue(app.activity.mediaPlayer.isPlaying());
		assertTrue(vibrator.isVibrating());
		assertArrayEquals(game.vibratePattern, vibrator.getPattern());
		float swing = 0; // the pendulum swings to -4.5 degrees and back while the bell rings
		for (int i = 0; i < 6; i++, app.idle(16)) swing = Math.min(swing, game.pendulum.getRotation());
		assertEquals(-4.5f, swing, 0.01f);
		app.touch(MotionEvent.ACTION_UP, 240, 300);
		assertFalse(app.activity.mediaPlayer.isPlaying());
		assertFalse(vibrator.isVibrating());

		app.tap(110, 770); // vibration off, saved
		assertFalse(app.activity.vibrationEnabled);
		assertFalse(Launch.prefs("settings").getBoolean("vibrationEnabled", true));
		app.tap(180, 770); // play toggle rings without vibration
		assertTrue(app.activity.mediaPlayer.isPlaying());
		assertFalse(vibrator.isVibrating());
		app.tap(180, 770);
		assertFalse(app.activity.mediaPlayer.isPlaying());

		app.touch(MotionEvent.ACTION_DOWN, 40, 770); // slider let go short of the icon snaps back
		app.touch(MotionEvent.ACTION_MOVE, 40, 600);
		assertEquals(570, game.backButton.getY(), 0.01);
		app.touch(MotionEvent.ACTION_UP, 40, 600);
		assertEquals(740, game.backButton.getY(), 0.01);
		assertEquals("game", app.scene());
		app.touch(MotionEvent.ACTION_DOWN, 40, 770); // dragged onto the icon it leaves the game
		app.touch(MotionEvent.ACTION_MOVE, 40, 430);
		app.touch(MotionEvent.ACTION_UP, 40, 430);
		assertEquals("level selection", app.scene());
		assertNull(app.activity.mediaPlayer);
		assertFalse(app.activity.soundPrepared);
	}
}
