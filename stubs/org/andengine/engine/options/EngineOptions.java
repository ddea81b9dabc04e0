// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.IResolutionPolicy;

public class EngineOptions {
	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final IResolutionPolicy mResolutionPolicy;
	private final Camera mCamera;
	private final AudioOptions mAudioOptions = new AudioOptions();

	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final IResolutionPolicy pResolutionPolicy, final Camera pCamera) {
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mResolutionPolicy = pResolutionPolicy;
		mCamera = pCamera;
	}

	public boolean isFullscreen() { return mFullscreen; }

	public ScreenOrientation getScreenOrientation() { return mScreenOrientation; }

	public IResolutionPolicy getResolutionPolicy() { return mResolutionPolicy; }

	public Camera getCamera() { return mCamera; }

	public AudioOptions getAudioOptions() { return mAudioOptions; }

	public static class AudioOptions {
		private boolean mNeedsSound, mNeedsMusic;

		public AudioOptions setNeedsSound(final boolean pNeedsSound) { mNeedsSound = pNeedsSound; return this; }

		public AudioOptions setNeedsMusic(final boolean pNeedsMusic) { mNeedsMusic = pNeedsMusic; return this; }

		public boolean needsSound() { return mNeedsSound; }

		public boolean needsMusic() { return mNeedsMusic; }
	}
}
