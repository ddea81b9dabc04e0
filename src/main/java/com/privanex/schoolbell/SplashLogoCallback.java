/*
 * Serves the splash logo asset and, as a one-shot timer callback, runs startup after the splash:
 * settings, resources and scenes come first. It then either shows the start scene, deciding
 * whether an interstitial is due this pass, or hands off to a waiting thread.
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
	   MainActivity context = this.activity;
      // Unregistering the handler makes this callback fire only once.
      context.mEngine.unregisterUpdateHandler(handler);
      context.loadSettings();
      // On first launch, blockLevelUnlocked becomes 0 when consentStatus is 0 and blockCount
      // otherwise, and is saved at once.
      if (context.firstLaunch) {
         context.firstLaunch= false;
         if (context.consentStatus == 0) {
            context.blockLevelUnlocked= 0;
         } else {
            context.blockLevelUnlocked= context.blockCount;
         }
         context.saveSettings();
      }
      // This assignment must come before loadResources and createScenes, because scenes such as
      // LevelScene read this field when they are built.
      context.vertexBufferObjectManager = context.getVertexBufferObjectManager();
      context.loadResources();
      context.createScenes();
      context.vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
      // If any of these conditions fails, including consentStatus 0 or a() returning false,
      // control passes to StartupWaitThread instead.
      if (context.consentStatus != 0 && context.waitingForConsent == false && (context.consentInformation == null || context.consentInformation.a())) {
         context.mEngine.setScene(context.startScene);
         context.currentSceneName = "startScene";
         if (!context.noAds) {
            // The cooldown drops by one each pass: after being set to 2, the next two passes skip.
            // At 0, shouldShowInterstitial decides, and the value can go below 0.
            if (context.interstitialCooldown > 0 || !context.shouldShowInterstitial()) {
               context.interstitialCooldown--;
               context.resumeGame();
            } else {
               context.prepareInterstitial();
               if (context.showMyReviewWindow) {
                  context.interstitialCooldown=2;
                  context.pauseGame();
                  context.currentSceneName = "alertDialogScene";
                  DelayedOverlay overlay = new DelayedOverlay(context, context.mainFont, context.blankRegion, context.mEngine.getScene(), context.overlayData, new BannerAdListener2(this));
                  context.mEngine.getScene().attachChild(overlay);
               } else {
                  (new UiPumpThread(this)).start();
               }
            }
         } else {
            context.resumeGame();
         }
      } else {
         (new StartupWaitThread(this)).start();
      }

   }
	
	@Override
	public final InputStream open() throws IOException {
		return this.activity.getAssets().open("gfx/logo.png");
	}
}
