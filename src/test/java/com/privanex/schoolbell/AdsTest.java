/*
 * Drives the app's consent and ad flow under Robolectric: each test seeds remote config through
 * Launch.config, starts the app, taps screen points and waits on conditions, then asserts activity
 * fields, saved "settings" preferences and logged analytics events. No ad is requested before
 * consent, and the interstitial before a game is rationed by interstitialPeriod. Tests skip a
 * period by moving a stored timestamp back instead of sleeping.
 */
package com.privanex.schoolbell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.a_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Consent, ads after consent, banners, the interstitial's period, remote config, relaunch. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	@Test
	public void consentFirstThenAdsBannersAndFetchedConfig() {
		// Seeds a fetched interstitial period of 120000, so the asserts below can tell the 60000
		// default from the value actually applied.
		Launch.config("interstitial_period_60000", 120000);
		final Launch app = new Launch();
		app.waitFor("the EULA", () -> app.dialog() != null);
		assertFalse(app.activity.adsStarted); // no ad requests before consent
		assertEquals(60000L, a_2.f().g("interstitial_period")); // the defaults are set
		assertEquals(120000, app.activity.interstitialPeriod); // and the fetched value applied
		app.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		app.waitFor("the main menu", () -> app.scene().equals("main menu"));
		// After the positive button, the consent information reads 3 and the saved consentStatus
		// reads 1.
		assertEquals(3, app.activity.consentInformation.b());
		assertEquals(1, Launch.prefs("settings").getInt("consentStatus", 0));
		assertTrue(FirebaseAnalytics.events.contains("I accept"));
		app.waitFor("a banner shown", () -> app.activity.firstView != null
				&& app.activity.firstView.getVisibility() == View.VISIBLE);
	}

	/**
	 * Drags the slider from y 770 up to 430 and releases it there; GameTest shows a release at 600
	 * snapping back, so the drag must reach 430 to land on level selection.
	 */
	static void leaveGame(Launch app) {
		app.touch(MotionEvent.ACTION_DOWN, 40, 770);
		app.touch(MotionEvent.ACTION_MOVE, 40, 430);
		app.touch(MotionEvent.ACTION_UP, 40, 430);
		assertEquals("level selection", app.scene());
	}

	@Test
	public void interstitialBeforeTheGameAtMostOncePerPeriod() {
		final Launch app = Launch.returning();
		app.waitFor("an interstitial", () -> app.activity.interstitialAd != null);
		app.tap(240, 370);
		app.tap(120, 300);
		// The activity's scene name puts the interstitial slot in front of the game while the
		// visible scene is still loading.
		assertEquals("loadingInGameScene", app.activity.currentSceneName);
		assertEquals("loading", app.scene());
		com.google.android.gms.ads.MobileAds.failNextLoad(); // the reload fails once: the house ad loads too
		app.waitFor("the game after the interstitial", () -> app.scene().equals("game"));
		leaveGame(app);
		app.waitFor("the next interstitial", () -> app.activity.interstitialAd != null);
		// An interstitial is ready, but one was shown within interstitialPeriod, so the bell opens
		// the game at once.
		app.tap(120, 300);
		assertEquals("game", app.scene()); // within the period
		leaveGame(app);
		app.activity.adShownTime -= app.activity.interstitialPeriod; // the period has passed (wall clock)
		app.waitFor("the house ad", () -> app.activity.promoScene.isAdReady());
		// With the period passed and the house ad ready, the slot before the game shows the promo
		// scene.
		app.tap(120, 300);
		assertEquals("loadingInGameScene", app.activity.currentSceneName);
		assertEquals("promo", app.scene());
		app.waitFor("the game after the interstitial", () -> app.scene().equals("game"));
	}

	@Test
	public void houseAdOnExitWhenTheConfigAsksForItAndClosingItEndsTheApp() {
		// With show_ad_on_exit set, Back shows the promo instead of finishing, and only its close
		// label ends the activity.
		Launch.config("show_ad_on_exit", true);
		final Launch app = Launch.returning(2);
		app.waitFor("the house ad", () -> app.activity.promoScene.isAdReady());
		app.activity.onBackPressed();
		app.idle(50);
		assertEquals("promo", app.scene());
		assertTrue(app.activity.promoScene.adView.isVisible());
		assertFalse(app.activity.isFinishing());
		app.tap(422, 44); // its close label
		app.waitFor("the app finishing", () -> app.activity.isFinishing());
	}

	@Test
	public void aFailedConsentRequestStillReachesTheMenuWithoutAds() {
		Launch.config();
		X0.N_2.failNext();
		final Launch app = new Launch().toMenu();
		// A failed request marks startup as failed, keeps consentStatus at 0 and starts no ads.
		assertTrue(app.activity.startupFailed);
		assertEquals(0, app.activity.consentStatus);
		assertFalse(app.activity.adsStarted);
	}

	@Test
	public void settingsSurviveARelaunchAndOutOfRangePeriodsAreRefused() {
		// 400000 is outside the accepted range, so interstitialPeriod keeps the 60000 default.
		Launch.config("interstitial_period_60000", 400000);
		final Launch app = Launch.returning(2);
		assertEquals(60000, app.activity.interstitialPeriod);
		app.tap(214, 665); // no ads
		app.tap(240, 370);
		app.tap(346, 775); // next page: the hint goes
		// A fresh launch restores each setting asserted below from what the first one saved.
		final Launch again = new Launch();
		again.waitFor("the main menu", () -> again.scene().equals("main menu"));
		assertTrue(again.activity.noAds);
		assertTrue(again.activity.hintSuppressed);
		assertEquals(1, again.activity.eulaState);
		assertEquals(1, again.activity.consentStatus);
		assertEquals(1, again.activity.interstitialCooldown);
	}
}
