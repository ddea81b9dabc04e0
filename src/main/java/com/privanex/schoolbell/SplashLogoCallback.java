/*
 * When the splash timer fires, finishes startup. It loads settings, sets and saves the starting
 * unlocked block on first launch, loads resources and scenes, then either shows the start scene,
 * with an optional interstitial or review overlay, or hands off to StartupWaitThread. The same
 * object opens the splash logo image as an input stream.
 */
package com.privanex.schoolbell;

import android.content.Context;
import android.os.Vibrator;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.util.adt.io.in.IInputStreamOpener;

import overlay.DelayedOverlay;

final class SplashLogoCallback implements IInputStreamOpener, ITimerCallback {
	final MainActivity activity;
	
	public SplashLogoCallback(MainActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public final void onTimePassed(TimerHandler handler) {
      // Unregistering the handler stops this callback from firing again.
      activity.mEngine.unregisterUpdateHandler(handler);
      activity.loadSettings();
      if (activity.firstLaunch) {
         activity.firstLaunch= false;
         // Consent status 0 starts with no block unlocked; any other status unlocks all blockCount
         // blocks.
         if (activity.consentStatus == 0) {
            activity.blockLevelUnlocked= 0;
         } else {
            activity.blockLevelUnlocked= activity.blockCount;
         }
         activity.saveSettings();
      }
      activity.vertexBufferObjectManager = activity.getVertexBufferObjectManager();
      activity.loadResources();
      activity.createScenes();
      activity.vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
      // The start scene is shown here only when consentStatus is set and no consent wait is
      // pending; otherwise StartupWaitThread takes over.
      if (activity.consentStatus != 0 && activity.waitingForConsent == false && (activity.consentInformation == null || activity.consentInformation.a())) {
         activity.mEngine.setScene(activity.startScene);
         activity.currentSceneName = "startScene";
         if (!activity.noAds) {
            // The cooldown drops by one on each pass that skips the interstitial. After the review
            // overlay sets it to 2, the next two passes go straight to resumeGame.
            if (activity.interstitialCooldown > 0 || !activity.shouldShowInterstitial()) {
               activity.interstitialCooldown--;
               activity.resumeGame();
            } else {
               activity.prepareInterstitial();
               if (activity.showMyReviewWindow) {
                  activity.interstitialCooldown=2;
                  activity.pauseGame();
                  activity.currentSceneName = "alertDialogScene";
                  DelayedOverlay overlay = new DelayedOverlay(activity, activity.mainFont, activity.blankRegion, activity.mEngine.getScene(), activity.overlayData, new BannerAdListener2(this));
                  activity.mEngine.getScene().attachChild(overlay);
               } else {
                  (new UiPumpThread(this)).start();
               }
            }
         } else {
            activity.resumeGame();
         }
      } else {
         (new StartupWaitThread(this)).start();
      }

   }
	
	@Override
	public final InputStream open() throws IOException {
		// The path is relative to the app's assets folder.
		return this.activity.getAssets().open("gfx/logo.png");
	}
}
