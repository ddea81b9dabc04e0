// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.audio.sound;

/** A sample loaded into the SoundManager's SoundPool. */
public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;
	private int mStreamID;
	private float mVolume = 1;

	Sound(final SoundManager pSoundManager, final int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	public int getSoundID() { return mSoundID; }

	public void setVolume(final float pVolume) { mVolume = pVolume; }

	public void play() { mStreamID = mSoundManager.getSoundPool().play(mSoundID, mVolume, mVolume, 1, 0, 1); }

	public void stop() { mSoundManager.getSoundPool().stop(mStreamID); }
}
