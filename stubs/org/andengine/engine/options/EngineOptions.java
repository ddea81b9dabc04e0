// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	/** The view always fills the window (the one resolution policy here). */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final IResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mCamera = pCamera;
	}

	public boolean isFullscreen() { return mFullscreen; }

	public ScreenOrientation getScreenOrientation() { return mScreenOrientation; }

	public Camera getCamera() { return mCamera; }

	public AudioOptions getAudioOptions() { return mAudioOptions; }

	/**
	 * setNeedsSound ignores its argument and returns this, whereas in AndEngine it decides whether
	 * the engine has a SoundManager at all.
	 */
	public static class AudioOptions {
		/** The engine makes its SoundManager on first use either way. */
		public AudioOptions setNeedsSound(final boolean pNeedsSound) { return this; }
	}
}
