/*
 * Walks a first run and prints each step to standard output: the splash scene, the EULA dialog
 * over it, the menu after accepting, and the level selection after PLAY. Only the final scene is
 * asserted, so the printed lines are what show the path taken.
 */
package com.privanex.schoolbell;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app and walks a first run to the level selection, printing each scene: mvn -B -ntp test -Dtest=RunApp */
@RunWith(RobolectricTestRunner.class)
public class RunApp {
	@Test
	public void run() {
		final Launch app = new Launch();
		System.out.println("scene: " + app.scene());
		app.waitFor("the EULA", () -> app.dialog() != null);
		System.out.println("dialog: " + app.activity.getString(R.string.eula_title) + ", scene behind: " + app.scene());
		app.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		System.out.println("tapped: I accept");
		app.waitFor("the main menu", () -> app.scene().equals("main menu"));
		System.out.println("scene: " + app.scene() + " (consent status " + app.activity.consentStatus + ")");
		app.tap(240, 370);
		System.out.println("tapped: PLAY, scene: " + app.scene());
		assertEquals("level selection", app.scene());
	}
}
