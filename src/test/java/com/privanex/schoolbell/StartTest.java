/*
 * Follows three launches under Robolectric: the first shows a splash and then a EULA that can only
 * be accepted, saving eulaState 1; the second shows the rate dialog, whose negative button opens
 * the app's store page and saves choiceMade; the third shows no prompt. A second test sets
 * show_my_review_window, so the prompt appears as an overlay on the start scene that pauses the
 * engine until tapped.
 */
package com.privanex.schoolbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import overlay.DelayedOverlay;

/** Splash, first-run EULA, main menu; the start prompt (rate dialog or overlay). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstRunShowsEulaOnceThenTheMenu() {
		// With no config values, the first launch starts from the splash scene.
		Launch.config();
		final Launch app = new Launch();
		assertEquals("splash", app.scene());
		app.waitFor("the EULA", () -> app.dialog() != null);
		final AlertDialog eula = app.dialog();
		assertEquals(app.activity.getString(R.string.eula_title), shadowOf(eula).getTitle().toString());
		// On first run the EULA cannot be cancelled and its negative button is gone, so accepting
		// is the only way on.
		assertFalse(shadowOf(eula).isCancelable());
		assertEquals(View.GONE, eula.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		eula.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		app.waitFor("the main menu", () -> app.scene().equals("main menu"));
		assertEquals(1, Launch.prefs("settings").getInt("eulaState", 0));

		// Second launch: no EULA; the start prompt is due, its "rate" button opens the store and is remembered.
		final Launch again = new Launch();
		again.waitFor("the rate dialog", () -> again.dialog() != null);
		assertEquals(again.activity.getString(R.string.rate_dialog_title), shadowOf(again.dialog()).getTitle().toString());
		// On the rate dialog the negative button is the one that opens the store page.
		again.dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		again.idle(100);
		assertEquals("market://details?id=com.privanex.schoolbell",
				shadowOf(again.activity).getNextStartedActivity().getDataString());
		assertTrue(Launch.prefs("settings").getBoolean("choiceMade", false));
		again.waitFor("the main menu", () -> again.scene().equals("main menu") && again.activity.mEngine.isRunning());

		// Third launch: the prompt waits two launches.
		final Launch third = new Launch();
		third.waitFor("the main menu", () -> third.scene().equals("main menu"));
		assertNull(third.dialog());
	}

	@Test
	public void overlayPromptWhenTheConfigAsksForIt() {
		Launch.config("show_my_review_window", true);
		final Launch app = Launch.returning(0);
		// The overlay is the start scene's last child.
		final DelayedOverlay overlay = (DelayedOverlay) app.activity.startScene
				.getChildByIndex(app.activity.startScene.getChildCount() - 1);
		assertFalse(app.activity.mEngine.isRunning());
		// Tapping removes the overlay and resumes the engine without recording a choice, and saves
		// an interstitial cooldown of 2.
		app.tap(100, 270);
		assertNull(overlay.getParent());
		assertTrue(app.activity.mEngine.isRunning());
		assertFalse(Launch.prefs("settings").getBoolean("choiceMade", true));
		assertEquals(2, Launch.prefs("settings").getInt("interstitialCooldown", 0));
	}
}
