/*
 * Exercises the main menu under Robolectric: store, social and option taps are checked by the
 * intent data each starts and by the analytics events they log. The privacy dialog, opened from
 * the option row, lists its links as children of a LinearLayout inside a ScrollView. Clicking them
 * switches consent between withdrawn and given, and reopening the dialog shows the change.
 */
package com.privanex.schoolbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The main menu's store buttons, social pages, no-ads, the privacy dialog and its links, the hint. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
	/**
	 * Y of the option row, whose sprites sit 55 px apart at x 104, 159, 214, 269, 324 and 379.
	 */
	static final float ROW_Y = 665;

	/**
	 * Idles so the click runs, then pops the next started intent; Robolectric removes it from its
	 * queue, so each call sees a new one, and with none started the null result throws here.
	 */
	static String opened(Launch app) {
		app.idle(50);
		return shadowOf(app.activity).getNextStartedActivity().getDataString();
	}

	@Test
	public void storeAndSocialButtonsOpenTheirPagesAndAreTracked() {
		// Mode 1 sends MORE GAMES to a web page and the click is logged with that mode.
		Launch.config("more_button_mode", 1);
		final Launch app = Launch.returning(2);
		assertSame(app.activity.startScene.moreGamesButton, app.activity.startScene.adLabel.getParent()); // the (Ad) caption
		app.tap(240, 530); // MORE GAMES, web mode from the remote config
		assertEquals("https://play.google.com/store/apps/dev?id=example", opened(app));
		assertTrue(FirebaseAnalytics.events.contains("more_button_clicked detail=moreButtonMode_=_1"));
		// Nine store buttons 53 px apart, each tapped 24 px in: i = 0 taps x 29 and i = 8 taps x
		// 453, opening app1 to app9 in order.
		for (int i = 0; i < 9; i++) {
			app.tap(5 + i * 53 + 24, 769);
			assertEquals("market://details?id=com.example.app" + (i + 1), opened(app));
		}
		assertEquals(9, FirebaseAnalytics.events.stream()
				.filter(e -> e.equals("direct_button_clicked detail=directButtonMode_=_0")).count());
		app.tap(104, ROW_Y);
		assertEquals("https://www.facebook.com/pages/ExamplePage/1000000000000000", opened(app));
		app.tap(159, ROW_Y);
		assertEquals("http://instagram.com/examplestudio", opened(app));
		app.tap(269, ROW_Y); // the fourth option sprite: a plain sprite
		// The plain sprite starts nothing and opens no dialog.
		assertNull(shadowOf(app.activity).getNextStartedActivity());
		assertNull(app.dialog());
		app.tap(214, ROW_Y); // no ads
		assertTrue(Launch.prefs("settings").getBoolean("noAds", false));
	}

	/**
	 * Opens the dialog, checks its title and returns the link list: child 1 is the consent line or
	 * Privacy Options, child 2 withdraw or give, children 3 and 4 the two web pages.
	 */
	static LinearLayout privacyDialog(Launch app) {
		app.tap(324, ROW_Y);
		app.waitFor("the privacy dialog", () -> app.dialog() != null);
		assertEquals(app.activity.getString(R.string.s_add_with_dots), shadowOf(app.dialog()).getTitle().toString());
		return (LinearLayout) ((ScrollView) shadowOf(app.dialog()).getView()).getChildAt(0);
	}

	static String text(LinearLayout links, int i) {
		return ((TextView) links.getChildAt(i)).getText().toString();
	}

	@Test
	public void privacyDialogLinksAndTheHint() {
		final Launch app = Launch.returning();
		LinearLayout links = privacyDialog(app);
		assertTrue(text(links, 1).endsWith(": personalized ads"));
		assertEquals("\nWithdraw Consent", text(links, 2));
		links.getChildAt(3).performClick();
		assertEquals("https://example.com/terms", opened(app));
		links.getChildAt(4).performClick();
		assertEquals("https://example.com/about", opened(app));
		links.getChildAt(2).performClick(); // withdraw: asks first
		app.waitFor("the withdraw question", () -> app.dialog() != null
				&& shadowOf(app.dialog()).getTitle().toString().equals(app.activity.getString(R.string.s_ad_is_not_available_yet)));
		// Confirming the withdraw saves consentStatus 2 and shows the saved toast.
		app.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		app.idle(50);
		assertEquals(2, Launch.prefs("settings").getInt("consentStatus", 0));
		assertEquals(app.activity.getString(R.string.s_consent_saved), ShadowToast.getTextOfLatestToast());
		app.waitFor("the menu running", () -> app.dialog() == null && app.activity.mEngine.isRunning());

		// Reopened after the withdraw, the same children now name non-personalized ads and offer
		// consent.
		links = privacyDialog(app);
		assertTrue(text(links, 1).endsWith(": non-personalized ads"));
		assertEquals("\nGive Consent", text(links, 2));
		links.getChildAt(2).performClick(); // give consent: the EULA, now with a Cancel button
		app.waitFor("the EULA", () -> app.dialog() != null
				&& shadowOf(app.dialog()).getTitle().toString().equals(app.activity.getString(R.string.eula_title)));
		// Unlike the first-run EULA, this one shows Cancel, and cancelling leaves the menu
		// running.
		assertEquals(View.VISIBLE, app.dialog().getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
		app.dialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		app.waitFor("the menu running", () -> app.dialog() == null && app.activity.mEngine.isRunning());

		app.tap(379, ROW_Y); // the hint: controls dialog
		app.waitFor("the controls dialog", () -> app.dialog() != null);
		assertEquals(app.activity.getString(R.string.s_change_in_controls_layout), shadowOf(app.dialog()).getTitle().toString());
		app.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		app.waitFor("the menu running", () -> app.dialog() == null && app.activity.mEngine.isRunning());
		assertFalse(app.activity.currentSceneName.equals("alertDialogScene"));
	}

	@Test
	public void privacyOptionsLinkShowsTheFormWhereTheRegionNeedsIt() {
		// The flag is reset in finally so later tests see the default.
		X0.N_2.setPrivacyOptionsRequired(true);
		try {
			final Launch app = Launch.returning();
			// A consent status of 2 is stored before the dialog opens; clicking Privacy Options
			// moves it to 3.
			Launch.prefs("consent").edit().putInt("status", 2).commit();
			final LinearLayout links = privacyDialog(app);
			assertEquals("\nPrivacy Options", text(links, 1));
			links.getChildAt(1).performClick();
			app.waitFor("the privacy options form answered", () -> Launch.prefs("consent").getInt("status", 0) == 3);
		} finally {
			X0.N_2.setPrivacyOptionsRequired(false);
		}
	}
}
