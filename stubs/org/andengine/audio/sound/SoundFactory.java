// Stands in for AndEngine (GLES2 API): plain, nothing draws.
package org.andengine.audio.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.IOException;

public final class SoundFactory {
	/**
	 * Stored without the check AndEngine makes, which throws unless the path is empty or ends with
	 * a slash.
	 */
	private static String sAssetBasePath = "";

	private SoundFactory() {
	}

	/** Prefix for asset paths, ending in a slash (e.g. "mfx/"). */
	public static void setAssetBasePath(final String pAssetBasePath) { sAssetBasePath = pAssetBasePath; }

	public static Sound createSoundFromAsset(final SoundManager pSoundManager, final Context pContext, final String pAssetPath) throws IOException {
		final AssetFileDescriptor fd = pContext.getAssets().openFd(sAssetBasePath + pAssetPath);
		return new Sound(pSoundManager, pSoundManager.getSoundPool().load(fd, 1));
	}
}
