package com.privanex.schoolbell;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** Drives MainActivity under Robolectric as a user would: launches, waits, taps at camera coordinates. */
final class Launch {
	final MainActivity activity;

	Launch() {
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(800, 0));
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Advances the main looper's clock in 100 ms steps (background threads get real time too) until the condition holds. */
	void waitFor(String what, BooleanSupplier condition) {
		for (int i = 0; i < 120 && !condition.getAsBoolean(); i++) {
			idle(100);
			try {
				Thread.sleep(40);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
		if (!condition.getAsBoolean()) throw new AssertionError("timed out waiting for " + what);
	}

	void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	String scene() {
		final Object s = activity.mEngine.getScene();
		return s == activity.startScene ? "main menu" : s == activity.levelScene ? "level selection"
				: s == activity.gameScene ? "game" : s == activity.promoScene ? "promo"
				: s == activity.loadingScene ? "loading" : "splash";
	}

	AlertDialog dialog() {
		final AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d != null && d.isShowing() ? d : null;
	}

	/** Splash, first-run EULA accepted, consent form, main menu. */
	Launch toMenu() {
		waitFor("a dialog or the menu", () -> dialog() != null || activity.mEngine.getScene() == activity.startScene);
		if (dialog() != null) dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitFor("the main menu", () -> activity.mEngine.getScene() == activity.startScene && dialog() == null);
		return this;
	}

	/** A touch (action, then idle) at camera coordinates on the render view. */
	void touch(int action, float x, float y) {
		final View view = activity.rootLayout.getChildAt(0);
		final long now = SystemClock.uptimeMillis();
		final MotionEvent e = MotionEvent.obtain(now, now, action,
				x * view.getWidth() / MainActivity.CAMERA_WIDTH, y * view.getHeight() / MainActivity.CAMERA_HEIGHT, 0);
		view.dispatchTouchEvent(e);
		e.recycle();
		idle(50);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}
}
