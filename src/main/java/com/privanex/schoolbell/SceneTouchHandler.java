/*
 * Touch listener for the bell scene that maps presses to starting GameScene feedback and releases
 * to stopping it.
 */
package com.privanex.schoolbell;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

/**
 * Down starts feedback when soundPrepared is set and mediaPlayer exists, otherwise loads bellSoundNumber; up always stops feedback.
 */
final class SceneTouchHandler implements IOnSceneTouchListener {
    final GameScene controller;

    SceneTouchHandler(GameScene controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        if (pSceneTouchEvent.isActionDown()) {
            MainActivity activity = this.controller.activity;
            // Both soundPrepared and a non-null mediaPlayer are needed; if either is missing the
            // press only loads bellSoundNumber, so that press starts no feedback.
            if (activity.soundPrepared && activity.mediaPlayer != null) {
                controller.startFeedback();
            } else {
                controller.loadSound(activity.bellSoundNumber);
            }
        } else if (pSceneTouchEvent.isActionUp()) {
            controller.stopFeedback();
        }
        // Returning true consumes every scene touch.
        return true;
    }
}
