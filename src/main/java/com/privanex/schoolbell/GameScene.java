/*
 * Builds the bell screen and switches its feedback on and off. The constructor lays out sprites,
 * modifiers and touch areas. loadSound swaps in a new MediaPlayer for the chosen bell asset.
 * startFeedback and stopFeedback drive vibration, the pendulum swing and playback together. The
 * player, soundPrepared, vibrationEnabled, vibrator and bellSoundNumber all live on MainActivity
 * and are read or replaced here. Playback starts only once soundPrepared is true, and loadSound
 * clears it, so a bell chosen through setItemNumber plays only after its loading succeeds.
 */
package com.privanex.schoolbell;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.IOException;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.andengine.util.debug.Debug;
import org.andengine.util.modifier.ease.EaseQuadOut;

/**
 * Scene laid out in a fixed 480x800 coordinate space; the bell, clapper and pendulum positions are
 * all derived from the bell's top-left corner.
 */
public final class GameScene extends Scene {
    /**
     * True between startFeedback and stopFeedback, whether or not vibration is enabled.
     */
    boolean vibrating = false;
    /**
     * Vibrator timings in milliseconds, alternating off and on: wait 150, buzz 3000, wait 150,
     * buzz 3000. startFeedback passes repeat index 0, so the pattern loops from the start until
     * cancel is called.
     */
    long[] vibratePattern = {150L, 3000L, 150L, 3000L};

    Sprite itemSprite;
    Sprite bell;
    Sprite clapper;
    Sprite pendulum;
    Sprite backButton;
    AnimatedSprite animatedIcon;
    Sprite blinkSprite;

    ScaleModifier pulse;
    ScaleModifier shrink;

    AlphaModifier blinkFadeOut;
    AlphaModifier fadeOut;

    Sprite vibrationToggle;
    Sprite playIndicator;
    Sprite spinner;

    RotationModifier spinModifier;
    RotationModifier swingModifier;
    RotationModifier wobbleModifier;

    /**
     * Bell size in scene units. The clapper and pendulum sizes are fractions of these values.
     */
    float bellWidth = 350f;
    float bellHeight = 267.05002f;

    /**
     * Multipliers for the pixel offsets that place the clapper and pendulum on the bell. For
     * example, 339 * 0.45572916 gives about 154.5 units right of the bell's left edge.
     */
    float scaleX = 0.45572916f;
    float scaleY = 0.45571676f;

    /**
     * Scene aspect divided by device aspect. With the 480x800 scene on a 1080x1920 screen this is
     * 1.6667 / 1.7778 ≈ 0.9375, and only the clapper's height is multiplied by it.
     */
    float screenScale;
    float buttonSize = 60f;

    boolean overIcon = false;

    /**
     * Y of the bottom button row, equal to CAMERA_HEIGHT minus buttonSize, for example 740 in the
     * 480x800 scene.
     */
    float baseY;
    float offset = 0f;
    float margin = 10f;

    EaseQuadOut easing = EaseQuadOut.getInstance();
    final MainActivity activity;

    public GameScene(final MainActivity mainActivity) {
        super();

        screenScale = 1f;

        this.activity = mainActivity;

        this.baseY = MainActivity.CAMERA_HEIGHT - buttonSize;

        this.setBackground(new Background(1f, 1f, 1f));

        DisplayMetrics displayMetrics = new DisplayMetrics();
        mainActivity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // scene aspect ratio relative to the device aspect ratio
        screenScale = (float) MainActivity.CAMERA_HEIGHT / MainActivity.CAMERA_WIDTH / ((float) displayMetrics.heightPixels / (float) displayMetrics.widthPixels);

        // Centres the bell horizontally and places it 120 units below the vertical centre. In the
        // 480x800 scene its top-left is (65, about 386.5).
        this.bell = new DitheredSprite2(this, MainActivity.CAMERA_WIDTH / 2f - bellWidth / 2f, MainActivity.CAMERA_HEIGHT / 2f - bellHeight / 2f + 120f, bellWidth, bellHeight, mainActivity.frameRegion, mainActivity.vertexBufferObjectManager);
        this.bell.setZIndex(10);
        attachChild(this.bell);

        // Placed at about bell.x + 154.5 and bell.y + 153.6 - 210 (that is, 56.4 above the bell's
        // top). Width and height both come to about 51.9 before the height is multiplied by
        // screenScale.
        this.clapper = new DitheredBackdropSprite(this, bell.getX() + 339 * scaleX, bell.getY() + 337 * scaleY - 210, bellWidth * 0.1484f, bellHeight * 0.1945f * screenScale, mainActivity.sightRegion, mainActivity.vertexBufferObjectManager);
        this.clapper.setZIndex(12);
        attachChild(this.clapper);

        // Placed at about bell.x + 235.2 and bell.y - 61.0, with a size of about 165.9 by 257.5.
        this.pendulum = new DitheredOverlaySprite(this, bell.getX() + 516 * scaleX, bell.getY() + 327 * scaleY - 210, bellWidth * 0.474f, bellHeight * 0.9641f, mainActivity.ropeRegion, mainActivity.vertexBufferObjectManager);
        // Z 9 puts the pendulum behind the bell (10), with the clapper (12) in front. These
        // indexes take effect only when sortChildren runs at the end of the constructor.
        this.pendulum.setZIndex(9);
        attachChild(this.pendulum);
        // The pendulum pivots about its local point (0, height), which is where swingModifier and
        // wobbleModifier rotate it from.
        this.pendulum.setRotationCenter(0, this.pendulum.getHeight());

        // A touch area that received ACTION_DOWN keeps getting the following move and up events,
        // even when the finger leaves its bounds.
        this.setTouchAreaBindingOnActionDownEnabled(true);

        backButton = new SliderSprite(this, margin, baseY, buttonSize, buttonSize, mainActivity.backButtonRegion, mainActivity.vertexBufferObjectManager);
        backButton.setZIndex(30);
        attachChild(backButton);
        this.registerTouchArea(backButton);

        // Starts fully transparent on tile 0, 340 units above the button row. With baseY 740, its
        // top is at y 400.
        animatedIcon = new AnimatedSprite(margin, baseY - 340f, buttonSize, buttonSize, mainActivity.iconTiledRegion, mainActivity.vertexBufferObjectManager);
        animatedIcon.setZIndex(20);
        attachChild(animatedIcon);
        animatedIcon.setAlpha(0f);
        animatedIcon.setCurrentTileIndex(0);

        // Sits directly above the back button, is two buttons tall and starts fully transparent.
        blinkSprite = new Sprite(margin, baseY - (buttonSize * 2f), buttonSize, buttonSize * 2f, mainActivity.blinkRegion, mainActivity.vertexBufferObjectManager);
        attachChild(blinkSprite);
        this.registerTouchArea(blinkSprite);
        blinkSprite.setZIndex(10);
        blinkSprite.setAlpha(0f);

        blinkFadeOut = new AlphaModifier(1f, 1f, 1f);
        fadeOut = new AlphaModifier(1f, 1f, 1f);

        // Loops a 1.5 s eased move at fixed x. It runs from just above the back button to just
        // below animatedIcon, so with baseY 740 the top goes from y 620 to y 460.
        MoveModifier up = new MoveModifier(1.5f, margin, margin, backButton.getY() - blinkSprite.getHeight(), animatedIcon.getY() + animatedIcon.getHeight(), easing);
        LoopEntityModifier loop = new LoopEntityModifier(up);

        blinkSprite.registerEntityModifier(loop);

        // Once reset, pulse scales the back button from 0.8 to 1 on both axes over 0.5 s.
        pulse = new SceneScaleInModifier(this, 0);
        pulse.reset(0.5f, 0.8f, 1f, 0.8f, 1f);
        backButton.registerEntityModifier(pulse);

        shrink = new SceneScaleOutModifier(this, 0);

        vibrationToggle = new VibrationToggleSprite(this, MainActivity.CAMERA_HEIGHT - buttonSize, mainActivity.vibrationToggleRegion, mainActivity.vertexBufferObjectManager);
        attachChild(vibrationToggle);
        this.registerTouchArea(vibrationToggle);
        // White marks vibration as on and grey marks it as off. playIndicator uses the same
        // convention for playing and paused.
        if (activity.vibrationEnabled) {
            vibrationToggle.setColor(1f, 1f, 1f);
        } else {
            vibrationToggle.setColor(0.5f, 0.5f, 0.5f);
        }

        this.playIndicator = new ToggleSprite(this, MainActivity.CAMERA_HEIGHT - buttonSize, mainActivity.playIndicatorRegion, mainActivity.vertexBufferObjectManager);
        attachChild(this.playIndicator);
        this.registerTouchArea(this.playIndicator);
        this.playIndicator.setColor(0.5f, 0.5f, 0.5f);

        // Busy spinner shown by loadSound. It loops a 1 s turn from 0 to 360 degrees about its
        // centre and starts hidden.
        this.spinner = new BoxSprite(this, 420f, 730f, mainActivity.spinnerRegion, mainActivity.vertexBufferObjectManager);
        attachChild(this.spinner);
        this.spinner.setZIndex(1);
        this.spinner.setRotationCenter(spinner.getWidth() / 2, spinner.getHeight() / 2);
        spinModifier = new RotationModifier(0f, 0f, 0f);
        spinModifier.reset(1f, 0f, 360f);
        spinner.registerEntityModifier(new LoopEntityModifier(spinModifier));
        spinner.setVisible(false);

        // Applies all the z-indexes set above in a single pass.
        this.sortChildren();

        swingModifier = new ResetRotationModifier(this);
        wobbleModifier = new LoopRotationModifier(this);

        this.setOnSceneTouchListener(new SceneTouchHandler(this));
    }

    /**
     * Stops any playback, then replaces activity.mediaPlayer with a new player for
     * mfx/schoolbell<soundIndex>.ogg. For example, index 3 opens mfx/schoolbell3.ogg. The spinner
     * is shown while the sound is prepared.
     */
    public final void loadSound(int soundIndex) {
        // The indicator greyed here belongs to activity.gameScene, which is null-checked on its
        // own rather than assumed to be this scene.
        if (this.activity.mediaPlayer != null && this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            if (this.activity.gameScene != null) {
                this.activity.gameScene.playIndicator.setColor(0.5f, 0.5f, 0.5f);
            }
        }

        if (this.activity.mediaPlayer != null && this.activity.soundPrepared && this.activity.mediaPlayer.isPlaying()) {
            this.activity.mediaPlayer.pause();
            if (this.activity.gameScene != null) {
                this.activity.gameScene.playIndicator.setColor(0.5f, 0.5f, 0.5f);
            }
        }

        Log.d("MYLOG", "load sound");

        try {
            // Cleared before the old player is released, so startFeedback cannot call start on a
            // player that is being replaced. If loading fails it stays false, and startFeedback
            // then vibrates and swings but plays nothing.
            activity.soundPrepared = false;

            // A failed release is ignored, so a new player is still created.
            try {
                if (this.activity.mediaPlayer != null) {
                    this.activity.mediaPlayer.release();
                }
            } catch (Exception ignored) {
            }

            this.activity.mediaPlayer = new MediaPlayer();
            spinner.setVisible(true);
            // openFd needs the asset stored uncompressed in the APK. Otherwise it throws, and the
            // IOException is logged below.
            AssetFileDescriptor descriptor = activity.getAssets().openFd("mfx/schoolbell" + Integer.toString(soundIndex) + ".ogg");
            this.activity.mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            descriptor.close();
            // prepare() blocks the calling thread until the data source is ready.
            this.activity.mediaPlayer.prepare();
            this.activity.mediaPlayer.setOnPreparedListener(new MediaPreparedListener(this));
        } catch (IOException ioException) {
            Debug.e(ioException);
        } catch (Exception ignored) {
        }
    }

    /**
     * Starts the bell feedback: vibration that loops if enabled, a restarted pendulum swing, and
     * playback when a sound is prepared.
     */
    public final void startFeedback() {
        this.vibrating = true;

        if (this.activity.vibrationEnabled) {
            try {
                activity.vibrator.vibrate(vibratePattern, 0);
            } catch (Exception ignored) {
            }
        }

        // The modifier is unregistered before the reset and re-registered after it, so the one
        // instance is never attached twice. The reset makes it a 0.01 s rotation from 0 to -4.5
        // degrees.
        pendulum.unregisterEntityModifier(swingModifier);
        swingModifier.reset(0.01f, 0f, -4.5f);
        pendulum.registerEntityModifier(swingModifier);

        if (activity.soundPrepared && activity.mediaPlayer != null) {
            activity.mediaPlayer.start();
            playIndicator.setColor(1f, 1f, 1f);
        }
    }

    /**
     * Cancels vibration and pauses the player without releasing it, so the next start resumes from
     * the same position. It does not touch the pendulum modifier.
     */
    public final void stopFeedback() {
        this.vibrating = false;

        try {
            activity.vibrator.cancel();
        } catch (Exception ignored) {
        }

        // The extra checks keep pause from being called on a player that is missing, unprepared or
        // already paused.
        if (activity.soundPrepared && activity.mediaPlayer != null && activity.mediaPlayer.isPlaying()) {
            activity.mediaPlayer.pause();
        }

        playIndicator.setColor(0.5f, 0.5f, 0.5f);
    }

    /**
     * Chooses the bell whose sound is mfx/schoolbell<number>.ogg and starts preparing it.
     */
    public final void setItemNumber(int number) {
        activity.bellSoundNumber = number;
        loadSound(number);
    }
}
