// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.audio.sound;

import android.media.SoundPool;

/** Owns the SoundPool the sounds play in. */
public class SoundManager {
	private final SoundPool mSoundPool = new SoundPool.Builder().setMaxStreams(5).build();

	public SoundPool getSoundPool() { return mSoundPool; }
}
