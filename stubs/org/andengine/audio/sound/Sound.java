// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.audio.sound;

/** A sample loaded into the SoundManager's SoundPool. */
public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mStreamID;

	Sound(final SoundManager pSoundManager, final int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public void play() { mStreamID = mSoundManager.getSoundPool().play(mSoundID, 1, 1, 1, 0, 1); }

	public void stop() { mSoundManager.getSoundPool().stop(mStreamID); }
}
