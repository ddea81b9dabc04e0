// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Runs the game on the main looper: while started, a frame every 16 ms, each advancing the update
 * handlers and the current scene by the real (uptime) seconds since the previous frame.
 */
public class Engine {
	private static final long FRAME_MILLIS = 16;

	private final EngineOptions mEngineOptions;
	/**
	 * Frames are posted to the main looper here, whereas AndEngine's Engine runs its updates on
	 * its own update thread.
	 */
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private SoundManager mSoundManager;
	private Scene mScene;
	private boolean mRunning;
	private long mLastFrameMillis;

	private final Runnable mFrame = new Runnable() {
		@Override
		public void run() {
			final long now = SystemClock.uptimeMillis();
			final float seconds = (now - mLastFrameMillis) / 1000f;
			mLastFrameMillis = now;
			mHandler.postDelayed(this, FRAME_MILLIS);
			onUpdate(seconds);
		}
	};

	public Engine(final EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public EngineOptions getEngineOptions() { return mEngineOptions; }

	public Camera getCamera() { return mEngineOptions.getCamera(); }

	public Scene getScene() { return mScene; }

	public void setScene(final Scene pScene) { mScene = pScene; }

	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

	public TextureManager getTextureManager() { return mTextureManager; }

	public FontManager getFontManager() { return mFontManager; }

	/**
	 * AndEngine throws an IllegalStateException here unless sound was enabled in the engine's
	 * audio options; this stub makes the SoundManager on the first call either way.
	 */
	public SoundManager getSoundManager() {
		if (mSoundManager == null) {
			mSoundManager = new SoundManager();
		}
		return mSoundManager;
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }

	public boolean isRunning() { return mRunning; }

	public void start() {
		if (!mRunning) {
			mRunning = true;
			mLastFrameMillis = SystemClock.uptimeMillis();
			mHandler.postDelayed(mFrame, FRAME_MILLIS);
		}
	}

	public void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mFrame);
	}

	/** One frame: the engine's update handlers, then the scene tree. */
	public void onUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler handler : new ArrayList<>(mUpdateHandlers)) {
			if (mUpdateHandlers.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	/** A touch on a view of the given size, stretched onto the camera, goes to the current scene. */
	public boolean onTouch(final MotionEvent pEvent, final int pViewWidth, final int pViewHeight) {
		final Camera camera = getCamera();
		final float x = camera.getXMin() + pEvent.getX() * camera.getWidth() / pViewWidth;
		final float y = camera.getYMin() + pEvent.getY() * camera.getHeight() / pViewHeight;
		return mScene != null && mScene.onSceneTouchEvent(TouchEvent.obtain(x, y, pEvent.getActionMasked(), pEvent));
	}
}
