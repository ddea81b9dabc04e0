/*
 * When the media player finishes preparing, this marks sound as ready, makes playback loop and
 * hides the scene's spinner.
 */
package com.privanex.schoolbell;

import android.media.MediaPlayer;

final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    final GameScene owner;
    MediaPreparedListener(GameScene scene) {
        this.owner = scene;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        this.owner.activity.soundPrepared = true;
        // Looping is set on the activity's stored player, not on the player passed in.
        this.owner.activity.mediaPlayer.setLooping(true);
        this.owner.spinner.setVisible(false);
    }
}
