// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.audio.sound;

/** A sample loaded into the SoundManager's SoundPool. */
public class Sound {
	private final SoundManager mSoundManager;
	private final int mSoundID;

	Sound(final SoundManager pSoundManager, final int pSoundID) {
		mSoundManager = pSoundManager;
		mSoundID = pSoundID;
	}

	/**
	 * Always plays at full volume, without loop or rate, unlike AndEngine's Sound, whose volume,
	 * loop count and rate can be set.
	 */
	public void play() { mSoundManager.getSoundPool().play(mSoundID, 1, 1, 1, 0, 1); }
}
