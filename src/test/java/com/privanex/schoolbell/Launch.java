/*
 * Test harness shared by the app's tests. Each instance builds and sets up a fresh MainActivity.
 * Its helpers advance the main looper while waiting, name the engine's current scene, find the
 * showing dialog, and send touches scaled from camera coordinates to the render view's pixels. The
 * static helpers write preferences and remote-config answers before a Launch is created, and later
 * Launches in the same test see what earlier ones saved.
 */
package com.privanex.schoolbell;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.a_2;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives MainActivity under Robolectric as a user would: launches, waits, taps at camera coordinates. */
final class Launch {
	final MainActivity activity;

	Launch() {
		// Gives every media source an 800 ms duration and no preparation delay, so the shadow
		// player can prepare and play. Events are cleared so each launch's analytics checks see
		// only its own.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(800, 0));
		FirebaseAnalytics.events.clear();
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Remote-config answers (the stand-in keeps them for the process): the defaults unless a test sets others. */
	static void config(Object... keysAndValues) {
		// Defaults are written first and the test's pairs after them, so a given key overrides its
		// default. keysAndValues must alternate String keys and values: an odd count runs past the
		// array's end, and a non-String key fails the cast.
		final Object[] defaults = {"show_my_review_window", false, "more_button_mode", 0, "direct_button_mode", 0,
				"interstitial_period_60000", 60000, "show_ad_on_exit", false};
		for (Object[] kv : new Object[][] {defaults, keysAndValues}) {
			for (int i = 0; i < kv.length; i += 2) a_2.f().setFetched((String) kv[i], kv[i + 1]);
		}
	}

	/** A later launch: EULA accepted and consent obtained before (start prompt not due), ads loaded. */
	static Launch returning() {
		config();
		return returning(2);
	}

	/** A later launch with the given start-prompt cooldown; the remote config as set before. */
	static Launch returning(int cooldown) {
		// commit writes synchronously, so the values are in place before the activity reads them
		// during setup.
		prefs("settings").edit().putBoolean("firstLaunch", false).putInt("eulaState", 1).putInt("consentStatus", 1)
				.putInt("interstitialCooldown", cooldown).commit();
		prefs("consent").edit().putInt("status", 3).putBoolean("updated", true).commit();
		final Launch app = new Launch();
		// With a cooldown of 0 the start prompt is due, so the rewarded ad is left out of the
		// condition; any other cooldown also waits for it.
		app.waitFor("the main menu and ads", () -> app.activity.mEngine.getScene() == app.activity.startScene
				&& app.activity.adsReady && (cooldown == 0 || app.activity.rewardedAd != null));
		return app;
	}

	static SharedPreferences prefs(String name) {
		return RuntimeEnvironment.getApplication().getSharedPreferences(name, 0);
	}

	/** Advances the main looper's clock in 100 ms steps (background threads get real time too) until the condition holds. */
	void waitFor(String what, BooleanSupplier condition) {
		// At most 120 rounds, each 100 ms of looper time plus a 100 ms real sleep, about 12 s of
		// each, so loads on other threads can finish. The condition is checked before each round,
		// so one that already holds costs nothing.
		for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
			idle(100);
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		// The message names the scene, the activity's scene name and whether a dialog shows, to
		// tell where the app stopped.
		if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting for " + what + " (scene " + scene()
				+ ", " + activity.currentSceneName + ", dialog " + (dialog() != null) + ")");
	}

	void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	String scene() {
		final Object s = activity.mEngine.getScene();
		// Compares by identity with the activity's scene fields; anything else, null included,
		// counts as splash.
		return s == activity.startScene ? "main menu" : s == activity.levelScene ? "level selection"
				: s == activity.gameScene ? "game" : s == activity.promoScene ? "promo"
				: s == activity.loadingScene ? "loading" : "splash";
	}

	AlertDialog dialog() {
		final AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		// The latest dialog may already be dismissed, so only a showing one is returned.
		return d != null && d.isShowing() ? d : null;
	}

	/** Splash, first-run EULA accepted, consent form, main menu. */
	Launch toMenu() {
		waitFor("a dialog or the menu", () -> dialog() != null || activity.mEngine.getScene() == activity.startScene);
		// On a first run the EULA comes up and is accepted; a later run may go straight to the
		// menu.
		if (dialog() != null) dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor("the main menu", () -> activity.mEngine.getScene() == activity.startScene && dialog() == null);
		return this;
	}

	/** A touch (action, then idle) at camera coordinates on the render view. */
	void touch(int action, float x, float y) {
		final View view = activity.rootLayout.getChildAt(0);
		final long now = SystemClock.uptimeMillis();
		// Scales camera coordinates to view pixels. If the view is twice the camera's width, x 240
		// becomes 480.
		final MotionEvent e = MotionEvent.obtain(now, now, action,
				x * view.getWidth() / MainActivity.CAMERA_WIDTH, y * view.getHeight() / MainActivity.CAMERA_HEIGHT, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		// Each touch then runs 50 ms of looper time, so the engine has handled it before the next
		// call or assertion.
		idle(50);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}
}
